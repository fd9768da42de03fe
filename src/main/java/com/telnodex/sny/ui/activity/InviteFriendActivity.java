/*
 * Shows the invite screen, fetches the user's invite code and reward images, and shares an invite
 * through the Umeng share board. Every onResume requests both again, the images through
 * notifyActivityDestroyed and the code through loadInviteCode, with results going to callback
 * classes that receive this activity. The invite button opens a board with five platforms plus a
 * copy-link button. shareListener then either copies inviteCode.url or shares a snapshot of
 * qmui_ll_container with that url as text. In the image list the first item opens the edit screen
 * and the others fill the large image and the sound-bite view, and a long press on that image
 * offers to save it.
 */
package com.telnodex.sny.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.InviteCodeBean;
import com.telnodex.sny.model.RewardAbstractBean;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.ui.adapter.InviteFriendImageAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.SoundBiteView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 邀约好友页面
 */
public class InviteFriendActivity extends BaseActivity {
    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initData() {}

    @Override
    public void initSet() {}

    @Override
    public boolean shouldAutoHideTip() {
        return false;
    }

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.qmui_ll_container)
    QMUILinearLayout qmui_ll_container;

    @Bind(R.id.btn_invite_friend)
    Button btn_invite_friend;

    @Bind(R.id.rv_list)
    RecyclerView rv_list;

    @Bind(R.id.qmui_iv_qr)
    QMUIRadiusImageView qmui_iv_qr;

    @Bind(R.id.qmui_iv_image)
    QMUIRadiusImageView qmui_iv_image;

    @Bind(R.id.tv_invite)
    TextView tv_invite;

    @Bind(R.id.tv_invite_code)
    TextView tv_invite_code;

    @Bind(R.id.tv_new_person)
    TextView tv_new_person;

    @Bind(R.id.sbv_view)
    SoundBiteView sbv_view;

    InviteCodeBean inviteCode;
    InviteFriendImageAdapter imageAdapter;

    private void loadInviteCode() {
        ServerApi.getInviteCode(this, userId, userToken, new InviteCodeCallback(this));
    }

    private void showShareBoard() {
        new ShareAction(this)
            .setDisplayList(
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.SMS)
            .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
            .setShareboardclickCallback(shareListener)
            .open();
    }

    /**
     * Runs for every board tap and returns at once while inviteCode is null, so taps made before
     * the code is set do nothing.
     */
    private ShareBoardlistener shareListener = (snsPlatform, share_media) -> {
        if (inviteCode == null) {
            return;
        }
        // A null share_media marks a button added with addButton rather than a platform, and only
        // the copy-link keyword is handled.
        if (share_media == null) {
            if (snsPlatform.mKeyword.equals("复制链接")) {
                ClipboardManager cmb = (ClipboardManager) openAppSettings()
                    .getSystemService(CLIPBOARD_SERVICE);
                // null2Length0 turns a null url into an empty string before it reaches the
                // clipboard.
                cmb.setText(com.blankj.utilcode.util.StringUtils.null2Length0(inviteCode.url));
                ToastUtil.showToast(getContext(), "复制成功！", Gravity.CENTER);
            }
        } else {
            // The share image is the current rendering of qmui_ll_container, sent with the url as
            // text, and InviteShareListener receives the outcome.
            Bitmap bmp = getViewBitmap(qmui_ll_container);
            UMImage image = new UMImage(InviteFriendActivity.this, bmp);
            new ShareAction(InviteFriendActivity.this)
                .withMedia(image)
                .withText(com.blankj.utilcode.util.StringUtils.null2Length0(inviteCode.url))
                .setPlatform(share_media)
                .setCallback(new InviteShareListener(this))
                .share();
        }
    };

    /**
     * Turns on the view's drawing cache at high quality over a white background and returns the
     * cached bitmap; the cache is left enabled afterwards.
     */
    final Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        return view.getDrawingCache();
    }

    protected void notifyActivityDestroyed() {
        // Only requests the reward images for the list, and onResume calls it each time the screen
        // returns.
        ServerApi.getRewardImg(this, userId, userToken, new InviteRewardCallback(this));
    }

    @Override
    public void initView() {
        imageAdapter = new InviteFriendImageAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Rows run horizontally with a 1 dp divider converted to pixels; nested scrolling is
        // turned off below so the list does not pass scrolls to a nested-scrolling parent.
        rv_list.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dp2px(this, 1), 0));
        rv_list.setAdapter(imageAdapter);
        rv_list.setNestedScrollingEnabled(false);
        // Position 0 opens the edit screen instead of an image, so imgBean is only used from
        // position 1 on.
        imageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RewardImgBean imgBean = imageAdapter.getItem(position);
            if (position == 0) {
                ActivityLauncher.openInviteFriendEdit(this);
            } else {
                showRewardImage(imgBean);
            }
        });

        // The activity itself is the listener, and onClick below opens the share board for this
        // button.
        btn_invite_friend.setOnClickListener(this);

        qmui_iv_image.setOnLongClickListener(v -> {
            DialogConfirm dialogConfirm = new DialogConfirm(getContext());
            dialogConfirm.setContent("确定保存图片到本地吗？").setOnConfirmListener(new ShareSaveConfirmListener(this, dialogConfirm));
            dialogConfirm.show();
            // Returning false leaves the long press unconsumed, so Android still treats the
            // release as a normal click.
            return false;
        });
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("邀请好友");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.addRightTextButton("邀请记录", R.id.right_btn).setOnClickListener(
            v -> ActivityLauncher.openInviteFriendRecord(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the Umeng SDK receive results from platform apps it launched for
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_invite_friend) {
            showShareBoard();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on each resume, so the code and images reload after the user
        // returns from the edit or record screens.
        notifyActivityDestroyed();
        loadInviteCode();
    }

    void showRewardImage(RewardImgBean imgBean) {
        // The image loads first. The sound-bite view is shown only when both content and author
        // are non-empty and is hidden otherwise, so an earlier image's text never lingers.
        AppUtil.loadImage(imgBean.img, qmui_iv_image);{
            if (StringUtils.isNotEmpty(imgBean.content) && StringUtils.isNotEmpty(imgBean.author)) {
                RewardAbstractBean bean = new RewardAbstractBean();
                bean.content = imgBean.content;
                bean.author = imgBean.author;
                sbv_view.setData(bean);
                sbv_view.setVisibility(View.VISIBLE);
            } else {
                sbv_view.setVisibility(View.GONE);
            }
        }
    }

}
