/*
 * Lets the user pick a front and a back ID-card photo from the gallery and submit both for
 * identity verification. Tapping an image view records which slot is pending (0 front, 1 back) and
 * opens the picker with request code 188. onActivityResult stores the returned file in that slot
 * and previews it. The top bar's 确认 button refuses to submit until both files are set;
 * uploadIdCard then compresses them, shows the loading view and calls ServerApi with
 * IdCardSubmitCallback.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.List;

/**
 * 功能:身份认证页面
 */
public class IDCardAttestatioActivity extends BaseActivity {

    @Bind(R.id.iv_img01)
    ImageView iv_img01;
    @Bind(R.id.iv_img02)
    ImageView iv_img02;
    @Bind(R.id.qmui_loading)
    QMUILoadingView qmui_loading;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * 身份证正面照
     */
    private File frontImage;
    /**
     * 身份证反面照
     */
    private File backImage;

    /**
     * Slot for the next picked image: 0 front, 1 back, and -1 before any tap. It is set in
     * pickImage and read in onActivityResult.
     */
    private int pendingImageIndex = -1;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_id_card_attestation;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initSet() {

    }

    /**
     * 上传文件到服务器
     */
    private void uploadIdCard(File front, File back) {
        // Compresses both files before upload. Only the local parameters are reassigned, so
        // frontImage and backImage keep the picked files for a later submit.
        front = CompressHelper.getDefault(getContext()).compressToFile(front);
        back = CompressHelper.getDefault(getContext()).compressToFile(back);
        // Shows the loading view only if it is hidden; the server reply goes to
        // IdCardSubmitCallback.
        if (!qmui_loading.isShown()) {
            qmui_loading.setVisibility(View.VISIBLE);
        }
        ServerApi.submitIdentityAuth(this, userId, front, back,new IdCardSubmitCallback(this));
    }

    private void pickImage(int index) {
        pendingImageIndex = index;
        // At most one image can be picked, so the result list holds one entry. Request code 188
        // matches case 188 in onActivityResult.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .c(true)
                .b(true)
                .e(true)
                .q(true)
                .r(true)
                .g(true)
                .f(50)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both slots and pendingImageIndex unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // get(0) requires the picker to have returned a selection.
                    LocalMedia media = selectList.get(0);
                    File file = new File(media.getCompressPath());// 路径
                    if (pendingImageIndex == 0) {
                        this.frontImage = file;
                        iv_img01.setImageBitmap(BitmapFactory.decodeFile(file.toString()));
                    } else if (pendingImageIndex == 1) {
                        this.backImage = file;
                        iv_img02.setImageBitmap(BitmapFactory.decodeFile(file.toString()));
                    } else {
                        ToastUtils.showShort("系统错误");
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_img01, R.id.iv_img02})
    @Override
    public void onClick(View view) {
        // The first image view picks the front slot and the second picks the back.
        switch (view.getId()) {
            case R.id.iv_img01:
                pickImage(0);
                break;
            case R.id.iv_img02:
                pickImage(1);
                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("身份认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(v-> IDCardAttestatioActivity.this.finish());
        tb_layout.addRightTextButton("确认", R.id.right_btn).setOnClickListener((View v) ->{
            // The front is checked before the back, so with neither chosen only the front-photo
            // toast shows.
            if(frontImage==null){
                ToastUtils.showShort("请上传身份证正面照");
                return;
            }
            if(backImage==null){
                ToastUtils.showShort("请上传身份证反面照");
                return;
            }
            uploadIdCard(frontImage,backImage);
        });
    }
}
