/*
 * Runs the verification as a chain of callbacks, where each step starts only after the previous
 * one succeeds: record, fetch an upload signature, publish, save and upload the first frame, then
 * submit. videoPath is the state shared by these steps. One loading indicator spans from the
 * signature request to the submit, and it is hidden wherever the chain stops or submits. The
 * activity itself is the publish listener, so onPublishComplete resumes the chain.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.json.JsonRequestGetUploadSign;
import com.telnodex.sny.model.UpImageBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.video.videoupload.TXUGCPublishTypeDef;
import com.telnodex.video.videoupload.VideoPublisher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Video verification: the user records a selfie video, which is published through the video
 * upload service with its first frame uploaded as the cover, and both are submitted for review.
 */
public class VideoAuthActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    /**
     * Request code that ties the camera result back to onActivityResult.
     */
    private static final int REQUEST_RECORD = 188;

    QMUITopBarLayout tb_layout;
    ImageView iv_video_cover;
    Button btn_submit;
    /**
     * Local path of the recorded video; empty until one is recorded.
     */
    String videoPath = "";

    @Override
    public int getContextViewId() {
        return R.layout.activity_video_auth;
    }

    @Override
    public void initView() {
        tb_layout = (QMUITopBarLayout) findViewById(R.id.tb_layout);
        iv_video_cover = (ImageView) findViewById(R.id.iv_video_cover);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        iv_video_cover.setOnClickListener(view -> recordVideo());
        btn_submit.setOnClickListener(view -> uploadVideo());
    }

    @Override
    public void initData() {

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

    private void recordVideo() {
        // Opens the camera in video mode for a single clip; the result comes back to
        // onActivityResult under REQUEST_RECORD.
        PictureSelector.create(VideoAuthActivity.this)
                .openCamera(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .g(60)
                .forResult(REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recordings and results for other requests are ignored, so any earlier
        // videoPath stays in place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_RECORD) {
            // Only the first result is used; a new recording replaces both the previous path and
            // the preview.
            videoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
            iv_video_cover.setImageBitmap(AppUtil.getVideoFrame(videoPath));
        }
    }

    /**
     * Fetches an upload signature, then publishes the recorded video with it.
     */
    private void uploadVideo() {
        // Nothing has been recorded yet, so no network call is made.
        if (StringUtils.isEmpty(videoPath)) {
            showToast("请先录制视频");
            return;
        }
        showLoading("正在上传");
        ServerApi.getUploadSign(this, userId, userToken, new BaseResultCallback<JsonRequestGetUploadSign>() {
            @Override
            public int getSuccessCode() {
                // Counts a signature response with code 1 as success; onAfter checks the same code
                // to decide whether loading should end.
                return 1;
            }

            @Override
            public void onParseSuccess(JsonRequestGetUploadSign sign) {
                VideoPublisher publisher = new VideoPublisher(getContext());
                TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
                params.signature = sign.getSign();
                params.videoPath = videoPath;
                // The listener is attached before publishing, so no completion can be reported
                // before it is in place.
                publisher.setListener(VideoAuthActivity.this);
                publisher.publishVideo(params);
            }

            @Override
            public void onAfter(JsonRequestGetUploadSign sign, Exception e) {
                super.onAfter(sign, e);
                // Loading stays up only while the publish runs.
                if (sign == null || sign.getCode() != getSuccessCode()) {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    /**
     * A published video gets its cover uploaded next; a video without a readable frame is
     * submitted with an empty cover.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A publish error stops the chain here and shows the service message; nothing is
        // submitted.
        if (result.errorCode != 0) {
            hideLoading();
            showToast(result.message);
            return;
        }
        // The cover frame is taken from the local file, not from the published copy.
        File cover = saveCover(AppUtil.getVideoFrame(videoPath));
        // If no frame could be read or the save failed, the video is still submitted, with an
        // empty cover URL.
        if (cover == null) {
            submitVideo(result.videoUrl, "");
            return;
        }
        ServerApi.uploadAppImage(this, cover, new BaseResultCallback<BaseResult<UpImageBean>>() {
            @Override
            public void onParseSuccess(BaseResult<UpImageBean> image) {
                submitVideo(result.videoUrl, image.getData().getImg());
            }

            @Override
            public void onAfter(BaseResult<UpImageBean> image, Exception e) {
                super.onAfter(image, e);
                // Loading is hidden here whatever the outcome, and submitVideo also hides it when
                // the upload succeeds.
                hideLoading();
            }
        });
    }

    private File saveCover(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        // The file name in the cache directory is fixed, so each attempt overwrites the previous
        // cover file.
        File file = new File(getCacheDir(), "video_auth_cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compressed as JPEG at quality 80; the try-with-resources block closes the stream.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file;
        } catch (Exception e) {
            // Any write failure yields null, which onPublishComplete treats as having no cover.
            e.printStackTrace();
            return null;
        }
    }

    private void submitVideo(String videoUrl, String coverUrl) {
        // Loading ends before the submit request is sent; VideoAuthSubmitCallback handles its
        // result.
        hideLoading();
        ServerApi.submitVideoAuth(this, userId, userToken, videoUrl, coverUrl, "", new VideoAuthSubmitCallback(this));
    }
}
