/*
 * Shows a passed video verification: a titled top bar whose back button finishes the activity,
 * plus a status request made when data is initialised.
 */
package com.telnodex.sny.ui.activity;

import android.widget.ImageView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * description：视频认证成功
 */
public class VideoCheckSuccessActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.iv_video_img)
    ImageView iv_video_img;

    @Override
    public int getContextViewId() {
        return R.layout.activity_video_check_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 请求认证状态
        requestVerifyStatus();

    }

    @Override
    public void initSet() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("视频认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * 请求认证结果的接口
     */
    private void requestVerifyStatus() {
        // Uses the same status endpoint as the failed-verification screen; only the callback,
        // which receives this activity, differs.
        ServerApi.getVideoCheckFail(this, userId, userToken, new VideoCheckSuccessCallback(this));

    }
}
