/*
 * Searches users by name and shows a hot list, a search history and the results. initSet sends a
 * ranking request with hotType "1" and hotSort "2" to SearchUserHotCallback. initView sets up the
 * hot and result lists, rebuilds the history chips from text kept under a per-user key, and wires
 * the keyboard search action and the clear button. search reads the trimmed input, requests
 * matching users, adds the keyword to recordList without duplicates, and hands the list's JSON
 * back under the same key. onClearClick returns the screen to the hot and history panel.
 */
package com.telnodex.sny.ui.activity;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.model.SearchRecord;
import com.telnodex.sny.base.model.UserId;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.SearchUserHotAdapter;
import com.telnodex.sny.ui.adapter.SearchUserResultAdapter;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.ClearEditText;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.E;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends BaseActivity implements ClearEditText.onClearViewClickListener {

    @Bind(R.id.search_user_tv_hot)
    TextView search_user_tv_hot;
    @Bind(R.id.search_user_rv_hot)
    RecyclerView search_user_rv_hot;
    @Bind(R.id.search_user_tv_record)
    TextView search_user_tv_record;
    @Bind(R.id.search_user_float_view_record)
    QMUIFloatLayout search_user_float_view_record;
    @Bind(R.id.search_user_rv_search_result)
    RecyclerView search_user_rv_search_result;
    @Bind(R.id.search_user_v_back)
    View search_user_v_back;
    @Bind(R.id.search_user_et_search)
    ClearEditText search_user_et_search;
    @Bind(R.id.search_user_tv_search)
    TextView search_user_tv_search;
    @Bind(R.id.search_user_cl_no_data)
    ConstraintLayout search_user_cl_no_data;
    @Bind(R.id.cl_hot_record)
    ConstraintLayout cl_hot_record;
    @Bind(R.id.cl_search_result)
    ConstraintLayout cl_search_result;
    /**
     * Created once in initView; the null checks there keep repeated initView calls from adding a
     * second layout manager, divider or adapter.
     */
    SearchUserHotAdapter hotAdapter;
    SearchUserResultAdapter resultAdapter;

    /**
     * 供查询的参数
     */
    private String hotType = "1", hotSort = "2", keyword;
    /**
     * Search history in insertion order, shown as tappable chips; initView replaces it with the
     * parsed stored list when one exists, otherwise it stays empty.
     */
    List<String> recordList = new ArrayList<>();

    /**
     * 实体类
     */
    private UserId userId3 = new UserId();
    private SearchRecord searchRecord = new SearchRecord();


    @Override
    public int getContextViewId() {
        return R.layout.activity_serach_user;
    }

    @Override
    public void initSet() {
        // userId and userToken come from BaseActivity; hotType, hotSort and the constant 10 are
        // sent as request parameters, and the response goes to SearchUserHotCallback, which
        // receives this activity.
        ServerApi.getRankingList(this, userId, userToken, hotType, hotSort, 10, new SearchUserHotCallback(this));
    }

    @Override
    public void initView() {
        if (hotAdapter == null) {
            hotAdapter = new SearchUserHotAdapter();
            // Hot users scroll horizontally with a transparent 12dp gap between items.
            search_user_rv_hot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            search_user_rv_hot.addItemDecoration(new DividerDecoration(getContext(), DividerItemDecoration.HORIZONTAL, QMUIDisplayHelper.dpToPx(12), Color.TRANSPARENT));
            search_user_rv_hot.setAdapter(hotAdapter);
        }
        // Set outside the null check so the listener is attached even when the adapter already
        // existed.
        hotAdapter.setOnItemChildClickListener(new SearchUserHotItemClickListener(this));
        if (resultAdapter == null) {
            resultAdapter = new SearchUserResultAdapter();
            search_user_rv_search_result.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            search_user_rv_search_result.addItemDecoration(new DividerDecoration(getContext(), DividerItemDecoration.HORIZONTAL, QMUIDisplayHelper.dpToPx(12), Color.TRANSPARENT));
            search_user_rv_search_result.setAdapter(resultAdapter);
        }
        resultAdapter.setOnItemChildClickListener(new SearchUserResultItemClickListener(this));

        // History is keyed per user as "record_string_list_" + userId, the same key that search()
        // uses; for userId 42 the key is record_string_list_42.
        String recordStr = E.a(this).d("record_string_list_" + userId);
        // Null or empty text leaves recordList as it was, so a user with no saved history gets no
        // chips.
        if (recordStr != null && !recordStr.equals("")) {
            recordList = (List) JSON.parse(recordStr);
        }

        // Existing chips are removed first so that calling initView again does not duplicate them;
        // spacing is 15dp horizontally and 16dp vertically.
        search_user_float_view_record.removeAllViews();
        search_user_float_view_record.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(15));
        search_user_float_view_record.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(16));
        for (int i = 0; i < recordList.size(); i++) {
            TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_search_record, null);
            text.setText(recordList.get(i));
            search_user_float_view_record.addView(text);
            // Each chip's listener gets its own position in recordList through index, a copy of
            // the loop variable; with three records the chips carry 0, 1 and 2.
            final int index = i;
            text.setOnClickListener(new SearchUserHistoryClickListener(this, index));
        }

        search_user_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after search().
                return false;
            }
        });
        // The clear button calls back into onClearClick below.
        search_user_et_search.setOnClearViewClickListener(this);
    }

    final void search() {
        // Trimmed, so input made only of spaces counts as empty and just shows the toast.
        keyword = search_user_et_search.getText().toString().trim();
        if (keyword.equals("") || keyword == null) {
            ToastUtil.showToast(this, "请输入搜索内容", Gravity.CENTER);
        } else {
            // The request goes out before the history is updated; SearchUserResultCallback handles
            // the response.
            ServerApi.getSearchResultUsersByName(this, userId, userToken, keyword, new SearchUserResultCallback(this));
            // The keyword is added only when recordList does not already contain it. With an empty
            // list the loop body never runs, isInsert stays true and the keyword becomes the first
            // record. Searching "tom" twice leaves one "tom".
            boolean isInsert = true;
            for (int i = 0; i < recordList.size(); i++) {
                if (recordList.contains(keyword)) {
                    isInsert = false;
                }
            }
            if (isInsert) {
                recordList.add(keyword);
            }

        }
        // Runs on both branches, so even an empty search passes the current list, serialised by
        // fastjson, under the per-user key that initView reads; it uses the application instance
        // rather than this activity.
        E.a(App.getInstance()).b("record_string_list_" + userId, JSON
                .toJSONString(recordList)).b();
    }

    /**
     * Dispatches on the clicked view's id: back finishes the activity, and the search text runs
     * the same search() as the keyboard action.
     */
    @OnClick({R.id.search_user_v_back, R.id.search_user_tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_user_v_back:
                finish();
                break;
            case R.id.search_user_tv_search:
                search();
                break;
        }
    }

    @Override
    public void onClearClick() {
        cl_hot_record.setVisibility(View.VISIBLE);
        cl_search_result.setVisibility(View.GONE);
        search_user_cl_no_data.setVisibility(View.GONE);
    }
}
