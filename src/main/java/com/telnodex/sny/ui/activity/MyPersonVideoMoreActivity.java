/*
 * Lists the user's albums (code 1) or videos (code 2) in a three-column grid, chosen by the "code"
 * intent extra, with paging through SmartRefreshLayout and batch deletion. Loading goes through
 * ServerApi with callbacks that take this activity and the refresh flag; pageIndex is shared by
 * both kinds and reset to 1 on refresh. The top-bar edit button drives a selection mode in which
 * selectState and each item's selectCode move together among 0, 1 and 2. The bottom bar offers
 * cancel and delete, and delete sends the ids of items whose code is 2. Every onStart reloads the
 * first page and clears the selection.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.ui.adapter.MyMoreAlbumAdapter;
import com.telnodex.sny.ui.adapter.MyMoreVideoAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频、相册更多列表
 */
public class MyPersonVideoMoreActivity extends BaseActivity {

    @Bind(R.id.rl_more_video)
    RecyclerView rl_more_video;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.tv_more_video)
    TextView tv_more_video;
    @Bind(R.id.tv_more_delete)
    TextView tv_more_delete;
    @Bind(R.id.cl_my_p_more_video)
    ConstraintLayout cl_my_p_more_video;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    MyMoreVideoAdapter videoAdapter;
    MyMoreAlbumAdapter albumAdapter;

    /**
     * These hold the beans shown by the adapters. The selection methods change each bean's
     * selectCode in place and hand the same lists back to the adapters.
     */
    List<MyVideoBean> videoList = new ArrayList<>();
    List<MyAlbumBean> albumList = new ArrayList<>();
    /**
     * Created in initEvents. resetSelection, selectAllItems and toggleSelectMode all set its text,
     * so initEvents must have run before any of them.
     */
    private Button editButton;

    @Override
    public void initData() {

    }

    void loadVideos(boolean refresh) {
        // A refresh restarts at page 1; otherwise the current pageIndex is requested unchanged.
        if (refresh) pageIndex = 1;
        ServerApi.getMyVideoAlbum(MyPersonVideoMoreActivity.this, userId,
                userToken, pageIndex, new MyVideoListCallback(this, refresh));
    }


    /**
     * Runs each time the screen becomes visible again, for example on return from the photo or
     * video viewer, so the first page is reloaded and any selection is cleared every time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadData(true);
        resetSelection();
    }


    /**
     * Page number shared by album and video loading; listType fixes which of the two kinds a
     * screen loads.
     */
    int pageIndex = 1;
    /**
     * Reused buffer for the ids to delete.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    void loadAlbums(boolean refresh) {
        if (refresh) pageIndex = 1;
        ServerApi.getMyImageAlbum(MyPersonVideoMoreActivity.this, userId, userToken, pageIndex, new MyAlbumCallback(this, refresh));
    }

    private void loadData(boolean refresh) {
        // Any listType other than 1 or 2, such as the -1 default when no code extra was passed,
        // loads nothing.
        switch (listType) {
            case 1:
                loadAlbums(refresh);
                break;
            case 2:
                loadVideos(refresh);
                break;
        }
    }

    private int listType;
    private int selectState = 0; //0未选择状态   1选择状态   2全选状态

    private void deleteVideos(List<Integer> ids) {
        ServerApi.deleteVideos(MyPersonVideoMoreActivity.this, userId, userToken, ids, new VideoMoreCallback(this));
    }

    private void deleteAlbums(List<Integer> ids) {
        ServerApi.deleteImages(MyPersonVideoMoreActivity.this, userId, userToken, ids, new PersonVideoDeleteCallback(this));
    }

    @Override
    public void initSet() {
        // 编辑
        editButton.setOnClickListener(v -> {
            // Each press shows the bottom bar and then cycles the state. From 0 it enters
            // selection mode (1), from 1 it selects everything (2), and from 2 it drops back to 1,
            // so repeated presses alternate 1, 2, 1, 2.
            cl_my_p_more_video.setVisibility(View.VISIBLE);
            switch (selectState) {
                case 0:
                    toggleSelectMode();
                    break;
                case 1:
                    selectAllItems();
                    break;
                default:
                    toggleSelectMode();
                    break;
            }
        });
        //取消
        tv_more_video.setOnClickListener(v -> {
            resetSelection();
        });
        //删除
        tv_more_delete.setOnClickListener(v -> {
            // Cleared first so that ids from an earlier press are not sent again.
            selectedIds.clear();
            switch (listType) {
                case 2:

                    for (MyVideoBean bean : videoList) {
                        // Only items whose selectCode is 2 count as chosen. If none are chosen, a
                        // toast is shown and no request is made.
                        if (bean.getSelectCode() == 2) {
                            selectedIds.add(Integer.valueOf(bean.getId()));
                        }
                    }
                    if (selectedIds.size() > 0) {
                        deleteVideos(selectedIds);
                    } else {
                        showToast("请选择删除视频");
                    }

                    break;
                case 1:
                    for (MyAlbumBean bean : albumList) {
                        if (bean.getSelectCode() == 2) {
                            selectedIds.add(Integer.valueOf(bean.getId()));
                        }
                    }
                    if (selectedIds.size() > 0) {
                        deleteAlbums(selectedIds);
                    } else {
                        showToast("请选择删除照片");
                    }
                    break;
            }
        });
    }

    /**
     * Returns the screen to its normal state: hides the bottom bar, sets the state to 0, restores
     * the "编辑" label and sets every item's code to 0. A list is pushed back to its adapter only
     * when it is non-empty, so an adapter that was never created for this listType is left alone
     * while its list is empty.
     */
    final void resetSelection() {
        cl_my_p_more_video.setVisibility(View.GONE);
        selectState = 0;
        editButton.setText("编辑");
        if (albumList.size() > 0) {
            for (MyAlbumBean bean : albumList) {
                bean.setSelectCode(0);
            }
            albumAdapter.setNewData(albumList);
        }

        if (videoList.size() > 0) {
            for (MyVideoBean bean : videoList) {
                bean.setSelectCode(0);
            }
            videoAdapter.setNewData(videoList);
        }
    }

    /**
     * Sets state 2 and marks every loaded item as selected with code 2; the label stays "全选".
     */
    private void selectAllItems() {
        selectState = 2;
        editButton.setText("全选");

        if (albumList.size() > 0) {
            for (MyAlbumBean bean : albumList) {
                bean.setSelectCode(2);
            }
            albumAdapter.setNewData(albumList);
        }

        if (videoList.size() > 0) {
            for (MyVideoBean bean : videoList) {
                bean.setSelectCode(2);
            }
            videoAdapter.setNewData(videoList);
        }
    }

    /**
     * Sets state 1 and gives every loaded item code 1, which also clears any earlier full
     * selection; the button is labelled "全选".
     */
    private void toggleSelectMode() {
        selectState = 1;
        editButton.setText("全选");
        //show select
        if (albumList.size() > 0) {

            for (MyAlbumBean bean : albumList) {
                bean.setSelectCode(1);
            }
            albumAdapter.setNewData(albumList);
        }

        if (videoList.size() > 0) {
            for (MyVideoBean bean : videoList) {
                bean.setSelectCode(1);
            }
            videoAdapter.setNewData(videoList);
        }
    }

    @Override
    public void initView() {
        // Read first, because it decides which adapter and which loader the rest of the screen
        // uses.
        listType = getIntent().getIntExtra("code", -1);
        srl_view.setEnableLoadMore(true);
        switch (listType) {
            case 1:
                // Both branches build the same setup: a three-column grid, an empty view attached
                // but switched off with isUseEmpty(false), and a click that opens the viewer for
                // the item at that position in albumList or videoList.
                if (albumAdapter == null) {
                    albumAdapter = new MyMoreAlbumAdapter(getContext());
                    EmptyView emptyView = new EmptyView(getContext());
                    albumAdapter.setEmptyView(emptyView);
                    albumAdapter.isUseEmpty(false);
                    rl_more_video.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    rl_more_video.setAdapter(albumAdapter);
                    albumAdapter.setOnItemClickListener((parent, view1, position) -> {
                        ActivityLauncher.openLookPhoto(MyPersonVideoMoreActivity.this, albumList.get(position), 1);
                    });
                }
                break;
            case 2:
                if (videoAdapter == null) {
                    videoAdapter = new MyMoreVideoAdapter(this);
                    EmptyView emptyView = new EmptyView(getContext());
                    videoAdapter.setEmptyView(emptyView);
                    videoAdapter.isUseEmpty(false);
                    rl_more_video.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    rl_more_video.setAdapter(videoAdapter);
                    videoAdapter.setOnItemClickListener((parent, view1, position) -> {
                        ActivityLauncher.openLookVideo(MyPersonVideoMoreActivity.this, videoList.get(position), 1);
                    });
                }
                break;
        }

        srl_view.setOnRefreshListener(refreshLayout -> {
            // This value is replaced at once, because loadData(true) resets pageIndex to 1 before
            // the request is sent.
            pageIndex = 2;
            loadData(true);
        });
        // Load-more requests the current pageIndex without resetting it.
        srl_view.setOnLoadMoreListener(refreshLayout -> loadData(false));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("更多");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        // The button is kept so the selection methods can change its label; the text size of 14 is
        // in scaled pixels.
        editButton = tb_layout.addRightTextButton("编辑", R.id.right_btn);
        editButton.setTextColor(getResources().getColor(R.color.colorTextG3));
        editButton.setTextSize(14);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_person_video_more;
    }
}
