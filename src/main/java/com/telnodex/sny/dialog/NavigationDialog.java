/*
 * Shows a right-side sheet for browsing navigation entries on three levels: head categories,
 * sub-category tabs under a chosen head, and the entry list of the selected tab. Every level is
 * fetched through loadNavigation with a parent id. The shared loadStage field tells
 * NavigationCallback which level a reply belongs to, so each click handler sets it before
 * requesting. The top and head layouts swap visibility as the user moves between the first level
 * and the deeper ones.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.NavigationBean;
import com.telnodex.sny.ui.adapter.NavigationAdapter;
import com.telnodex.sny.ui.adapter.NavigationHeadAdapter;
import com.telnodex.sny.widget.SlideTabView;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航
 */
public class NavigationDialog extends QMUIRightSheet {
    private ConstraintLayout topLayout, headLayout;
    private RelativeLayout headTitleLayout;
    private RecyclerView navigationList;
    private RecyclerView headList;
    private TextView mathTypeText;
    SlideTabView tabView;
    List<String> tabTitles = new ArrayList<>();
    List<NavigationBean> navList = new ArrayList<>();
    List<NavigationBean> headBeans = new ArrayList<>();

    NavigationAdapter navigationAdapter;
    NavigationHeadAdapter headAdapter;
    List<NavigationBean> subBeans = new ArrayList<>();

    /**
     * Package-visible because NavigationCallback reads it when created and moves it from 1 to 2.
     */
    int loadStage = 0;

    public NavigationDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_navigation);
    }

    @Override
    public void dismiss() {
        // loadNavigation passes this dialog to ServerApi. cancelTag(this) cancels requests tagged
        // with it, so late replies do not update a closed sheet.
        super.dismiss();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        // Width is the shorter screen side minus 120 dp. For example, 1080 px at density 3 gives
        // 1080 - 360 = 720 px in either orientation.
        int deviceWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int deviceHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        if (deviceWidth >= deviceHeight) {
            deviceWidth = deviceHeight;
        }
        params.width = deviceWidth - QMUIDisplayHelper.dp2px(getContext(), 120);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        // initViews must run first because the stage-0 reply is written to headAdapter, which
        // initViews creates. This first request uses parent id 0 at stage 0, so its reply fills
        // the head list.
        initViews();
        loadNavigation(0);
    }

    private void initViews() {
        topLayout = (ConstraintLayout) findViewById(R.id.cl_top);
        headLayout = (ConstraintLayout) findViewById(R.id.cl_head);
        headTitleLayout = (RelativeLayout) findViewById(R.id.rl_head_title);
        headList = (RecyclerView) findViewById(R.id.rl_head);
        mathTypeText = (TextView) findViewById(R.id.tv_math_type);
        navigationList = (RecyclerView) findViewById(R.id.rv_navigation);
        tabView = (SlideTabView) findViewById(R.id.stv_nav);
        tabView.setOnItemClick(position -> {
            // The stage is set to 2 before requesting so that the new callback sends the reply to
            // the entry list. position indexes subBeans, which has the same order as the tab
            // titles built from it.
            loadStage = 2;
            if (subBeans.size() > 0) {
                NavigationBean bean = subBeans.get(position);
                loadNavigation(bean.getId());
            } else {
                // With no sub-categories there is nothing to load, so the entry list is emptied
                // instead.
                if (subBeans.size() == 0) {
                    navList.clear();
                    navigationAdapter.setNewData(navList);
                }
            }

        });
        headTitleLayout.setOnClickListener(v -> {
            // Going back to the head level resets the stage, so any pending sub-category or entry
            // reply is dropped. The heads are not requested again because headAdapter still holds
            // headBeans.
            loadStage = 0;
            tabTitles.clear();
            subBeans.clear();
            topLayout.setVisibility(View.VISIBLE);
            headLayout.setVisibility(View.GONE);
            navList.clear();
            navigationAdapter.setNewData(navList);
        });

        navigationAdapter = new NavigationAdapter();
        navigationList.setLayoutManager(new LinearLayoutManager(getContext()));
        navigationList.swapAdapter(navigationAdapter, true);
        navigationList.addItemDecoration(new DividerDecoration(getContext(), LinearLayoutManager.VERTICAL, QMUIDisplayHelper.dp2px(getContext(), 20), 0));

        headAdapter = new NavigationHeadAdapter();
        headList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headList.addItemDecoration(new DividerDecoration(getContext(), LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dp2px(getContext(), 5), 0));
        headList.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stage 1 is set before loadNavigation so the reply builds the tabs for this head. The
            // head's content becomes the title of the deeper view.
            loadStage = 1;
            subBeans.clear();
            topLayout.setVisibility(View.GONE);
            headLayout.setVisibility(View.VISIBLE);
            loadNavigation(headBeans.get(position).getId());
            mathTypeText.setText(headBeans.get(position).getContent());
        });
    }


    /**
     * Reads user id and token from UserManager at each call. Each call creates its own
     * NavigationCallback, which captures loadStage at that moment.
     */
    final void loadNavigation(int pid) {
        ServerApi.getSpeechcraft(this, UserManager.getInstance().getUserId(),
                UserManager.getInstance().getToken(), pid, new NavigationCallback(this));
    }
}
