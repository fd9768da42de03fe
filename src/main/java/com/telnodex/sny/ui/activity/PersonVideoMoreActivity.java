/*
 * Lists one user's albums or videos in a paged three-column grid, chosen by the "code" intent
 * extra, and lets the viewer pay to unlock locked items. initView builds the adapter for the
 * chosen kind and requests the price, and initData loads the first page. Refresh reloads from page
 * 1, and load-more requests the current page. Tapping a locked item (type 1) shows the confirm
 * dialog and records its position in selectedIndex, which payForItem and the update methods then
 * read. Each server callback receives this activity so it can feed results back.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.model.PayAlbumBean;
import com.telnodex.sny.ui.adapter.MoreAlbumAdapter;
import com.telnodex.sny.ui.adapter.MoreVideoAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonVideoMoreActivity extends BaseActivity {
    @Bind(R.id.rl_p_more_video)
    RecyclerView rl_p_more_video;
    /**
     * Only the adapter that matches type is created, and the other stays null.
     */
    MoreVideoAdapter videoAdapter;
    MoreAlbumAdapter albumAdapter;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    // 1: albums, 2: videos
    int type;

    /**
     * These lists are indexed by adapter position in the click handlers and by selectedIndex after
     * payment, so they must stay in step with the adapter's items.
     */
    List<MyVideoBean> videoList = new ArrayList<>();
    List<MyAlbumBean> albumList = new ArrayList<>();
    private String identify;
    /**
     * Stays null until showPayConfirm runs, and until then taps on locked items do nothing.
     */
    private DialogConfirm confirmDialog;
    private int selectedIndex;
    /**
     * The page number sent with the next request, reset to 1 by every refresh.
     */
    int page = 1;
    String extra;

    /**
     * Takes the item id from the list that matches type, turning it into text with + "" (an id of
     * 42 becomes "42"). For a type other than 1 or 2 the id stays null and the request is still
     * sent.
     */
    final void payForItem(String price) {
        String id = null;
        if (type == 1) {
            id = albumList.get(selectedIndex).getId() + "";
        } else if (type == 2) {
            id = videoList.get(selectedIndex).getId() + "";
        }
        ServerApi.payAlbum(this, userId, userToken, id, price, new PayAlbumCallback(this));
    }

    /**
     * Prepares the dialog but does not show it, because the item click handlers show it. The price
     * is embedded in the prompt, so "10" gives "是否确认支付10闪豆查看".
     */
    final void showPayConfirm(String price) {
        confirmDialog = new DialogConfirm(this);
        confirmDialog.setContent("是否确认支付" + price + "闪豆查看");
        confirmDialog.setOnConfirmListener(new PersonVideoMoreListener(this));
    }

    @Override
    public void initData() {
        loadPage(true);
    }

    @Override
    public void initView() {
        // Defaults to -1 when the extra is missing. In that case neither branch below runs, no
        // adapter is attached and loadPage requests nothing.
        type = getIntent().getIntExtra("code", -1);
        identify = getIntent().getStringExtra("identify");
        srl_view.setEnableLoadMore(true);
        if (type == 2) {
            checkPurchased(type);
            if (videoAdapter == null) {
                videoAdapter = new MoreVideoAdapter(PersonVideoMoreActivity.this);
                EmptyView emptyView = new EmptyView(getContext());
                videoAdapter.setEmptyView(emptyView);
                // isUseEmpty(false) stops the empty view from appearing while the list has no
                // items.
                videoAdapter.isUseEmpty(false);
                rl_p_more_video.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rl_p_more_video.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Type 1 marks a locked item, which opens the payment dialog. Any other type
                    // opens the viewer at once.
                    if (videoList.get(position).getType() == 1) {
                        if (confirmDialog != null) {
                            confirmDialog.show();
                            selectedIndex = position;
                        }
                    } else {
                        ActivityLauncher.openLookVideo(this, videoList.get(position), 0);
                    }
                });
            }
        } else if (type == 1) {
            checkPurchased(type);
            if (albumAdapter == null) {
                albumAdapter = new MoreAlbumAdapter(getContext());
                EmptyView emptyView = new EmptyView(getContext());
                albumAdapter.setEmptyView(emptyView);
                albumAdapter.isUseEmpty(false);
                rl_p_more_video.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rl_p_more_video.setAdapter(albumAdapter);
                albumAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (albumList.get(position).getType() == 1) {
                        if (confirmDialog != null) {
                            confirmDialog.show();
                            selectedIndex = position;
                        }
                    } else {
                        ActivityLauncher.openLookPhoto(this, albumList.get(position), 0);
                    }
                });
            }
        }

        srl_view.setOnRefreshListener(refreshLayout -> {
            page = 2;
            loadPage(true);
        });
        // Load-more passes false, so page is not reset and the request uses its current value.
        srl_view.setOnLoadMoreListener(refreshLayout -> {
            loadPage(false);
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("更多");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }


    @Override
    public int getContextViewId() {
        return R.layout.activity_person_video_more;
    }
    @Override
    public void initSet() {
    }

    /**
     * A refresh restarts at page 1, and otherwise page is sent unchanged. isRefresh is passed to
     * the callback along with this activity.
     */
    private void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getVideoAlbum(this, userId, userToken, page, identify, new PersonVideoListCallback(this, isRefresh));
    }

    /**
     * Requests the price for identify and the given type, and PriceCallback receives this
     * activity.
     */
    private void checkPurchased(int type) {
        ServerApi.getAlbumPrice(this, userId, userToken, identify, type, new PriceCallback(this));
    }

    /**
     * Copies the paid image, video and time into the item at selectedIndex and sets its type to 0.
     * Later taps on it then skip the dialog and open it directly. Only that cell is redrawn.
     */
    void updateVideoAfterPay(PayAlbumBean bean) {
        videoList.get(selectedIndex).setImg(bean.getImg());
        videoList.get(selectedIndex).setVideo(bean.getVideo());
        videoList.get(selectedIndex).setTime(bean.getTime());
        videoList.get(selectedIndex).setType(0);
        videoAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Same as the video case, but only the image is replaced before the type is cleared to 0.
     */
    void updateAlbumAfterPay(PayAlbumBean bean) {
        albumList.get(selectedIndex).setImg(bean.getImg());
        albumList.get(selectedIndex).setType(0);
        albumAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Type values other than 1 and 2 load nothing.
     */
    private void loadPage(boolean isRefresh) {
        if (type == 2) {
            loadVideos(isRefresh);
        } else if (type == 1) {
            loadAlbums(isRefresh);
        }
    }

    /**
     * Mirrors loadVideos, but requests images and uses PersonVideoAlbumCallback.
     */
    private void loadAlbums(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getImgAlbum(this, userId, userToken, page, identify, new PersonVideoAlbumCallback(this, isRefresh));
    }
}
