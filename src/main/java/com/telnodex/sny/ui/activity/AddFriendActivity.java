/*
 * Friend search screen. Text in cet_halo_id is trimmed and sent to getSearchResultUsers on the
 * keyboard's search action or on a tap on tv_f_search, and AddFriendListCallback handles the
 * results. initView sets up the list once. In each row, the avatar opens that user's profile and
 * the add control calls clickAttention for that user. initEvents adds the title and a back button.
 */
package com.telnodex.sny.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.ui.adapter.AddFriendAdapter;
import com.telnodex.sny.widget.ClearEditText;
import com.telnodex.sny.widget.EmptyView;
import com.telnodex.sny.widget.RecyclerViewWithContextMenu;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddFriendActivity extends BaseActivity {
    @Bind(R.id.cet_halo_id)
    ClearEditText cet_halo_id;
    @Bind(R.id.tv_f_search)
    TextView tv_f_search;
    @Bind(R.id.recyc_searchResult)
    RecyclerViewWithContextMenu recyc_searchResult;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    AddFriendAdapter adapter;


    @Override
    public void initSet() {

        // Only IME_ACTION_SEARCH triggers a search. Returning false leaves the action unconsumed,
        // so the default editor handling still runs.
        cet_halo_id.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming means "  abc " is sent as "abc". Nothing here checks for empty input,
                // so an all-blank field is sent as an empty string.
                searchFriend(cet_halo_id.getText().toString().trim());
                QMUIKeyboardHelper.hideKeyboard(cet_halo_id);
            }
            return false;
        });
    }

    @Override
    public void initView() {
        // The null check makes this setup run once; without it, a second initView call would add a
        // second divider decoration and another adapter.
        if (adapter == null) {
            adapter = new AddFriendAdapter();
            recyc_searchResult.setLayoutManager(new LinearLayoutManager(this));
            recyc_searchResult.addItemDecoration(new DividerDecoration(getContext(), 1, QMUIDisplayHelper.dpToPx(10), 0));
            // This color is fully transparent, which hides the field's bottom line.
            cet_halo_id.setBottomLineColor(Color.parseColor("#00000000"));
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.circ_icon:
                        // The position selects the adapter item, whose id is the user whose
                        // profile is opened.
                        ActivityLauncher.openPersonalInfoById(getContext(), adapter.getItem(position).getId());
                        break;
                    case R.id.tv_add_friend_about:
                        addFriend(position);
                        break;
                }
            });
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无搜索结果");
            adapter.setEmptyView(emptyView);
            // The empty view is attached but disabled, so it stays hidden while this flag is
            // false.
            adapter.isUseEmpty(false);
            recyc_searchResult.setAdapter(adapter);
            tv_f_search.setOnClickListener(v -> searchFriend(cet_halo_id.getText().toString().trim()));
        }

    }

    private void addFriend(int position) {
        // Sends the adapter item's id as the user to follow, and passes the row position on to
        // FollowUserCallback.
        ServerApi.clickAttention(this, adapter.getItem(position).getId(), userId, userToken, new FollowUserCallback(this,position));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("添加好友");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initData() {

    }



    private void searchFriend(String qrCode) {
        ServerApi.getSearchResultUsers(this, userId, userToken, qrCode, new AddFriendListCallback(this));
    }
}
