/*
 * A header AppView built from view_recommend_head that holds a banner, a horizontal board list, a
 * news view and two click targets. onBaseInit looks up the children, creates the board adapter on
 * the first call and wires the click handlers. Each handler wraps its navigation in
 * VisitorUtil.checkVisitor, and the quick-chat handler also wraps it in
 * RegPerfectUtil.checkRegPerfect. Callers then push data through updateBannerData, updateBoardData
 * and addNewsData, which all use fields assigned in onBaseInit, so they must not be called before
 * it has run.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.ui.adapter.HomeBoardAdapter;
import com.telnodex.sny.utils.GlideImageLoader;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;

import java.util.List;

public class RecommendHeadView extends AppView {

    private Banner banner_view;
    private RecyclerView rv_board_list;
    private ImageView iv_quick_chat;
    private TopNewsView tnv_news;
    private HomeBoardAdapter mHomeBoardAdapter;
    private TextView tv_many_borad;
    private View v_details;

    public RecommendHeadView(@NonNull Context context) {
        super(context);
    }

    /**
     * Forwards a news string to the TopNewsView found in onBaseInit.
     */
    public void addNewsData(String news){
        tnv_news.addNewsData(news);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        banner_view = findViewById(R.id.banner_view);
        v_details = findViewById(R.id.v_details);
        iv_quick_chat = findViewById(R.id.iv_quick_chat);
        rv_board_list = findViewById(R.id.rv_board_list);
        tnv_news = findViewById(R.id.tnv_news);
        // The adapter, the horizontal layout manager and the 12 dp divider are set up only when no
        // adapter exists yet, so a repeated onBaseInit does not add another item decoration to the
        // same list.
        if (mHomeBoardAdapter == null){
            mHomeBoardAdapter = new HomeBoardAdapter();
            rv_board_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_board_list.addItemDecoration(new DividerDecoration(getContext(), LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dpToPx(12), 0));
            rv_board_list.setAdapter(mHomeBoardAdapter);
        }
        // The listener is set on every call. A click on an item's qmui_iv child opens the profile
        // of the user at that adapter position, with user_id turned into a String by concatenating
        // it with an empty string.
        mHomeBoardAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.qmui_iv:
                    VisitorUtil.checkVisitor(()->
                            ActivityLauncher.openPersonalInfoById(getContext(),""+((BangDanBean)mHomeBoardAdapter.getData().get(i)).getUser_id()));
                    break;
            }
        });

        v_details.setOnClickListener(view->
            VisitorUtil.checkVisitor(()->
                    ActivityLauncher.openBangDan(getContext()))
        );

        // The launch is nested inside checkRegPerfect, which is itself nested inside checkVisitor;
        // the two empty strings are passed exactly as given.
        iv_quick_chat.setOnClickListener(view->
                VisitorUtil.checkVisitor(()->
                RegPerfectUtil.checkRegPerfect(()-> ActivityLauncher.openQuickChat(getContext()),"",""))
        );

    }



    public void updateBannerData(List<String> images){
        // The loader and images are set before start, which begins showing them; each call creates
        // a fresh GlideImageLoader.
        banner_view.setImageLoader(new GlideImageLoader());
        banner_view.setImages(images);
        banner_view.start();
    }

    public void updateBoardData(List<BangDanBean> board){
        // Replaces the adapter's whole data set with the given board list.
        mHomeBoardAdapter.setNewData(board);
    }

    public RecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_recommend_head;
    }
}
