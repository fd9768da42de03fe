/*
 * Drives a screen for one skill service card, either in create mode (intent code 0) or in view
 * mode (code 1). initView reads the intent extras and sets up the video area, the photo grid and
 * the owner-only controls; initSet and initData then rely on the pageMode and adapter it sets, so
 * initView must run first. Every picker returns through onActivityResult with request 188, and
 * pickType, set just before a picker opens, decides whether the result is the skill video or a
 * proof image. Submitting validates the form, then uploadVideo requests an upload signature.
 * publishVideo sends the file and reports to onPublishComplete, which calls submitSkillInfo with
 * the returned video URL.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.dialog.DialogSelectVideo;
import com.telnodex.sny.dialog.PickerViewPrice;
import com.telnodex.sny.model.SkillDetailsBean;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.ui.adapter.ServiceDetailsAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.FileUtil;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.video.videoupload.TXUGCPublishTypeDef;
import com.telnodex.video.videoupload.VideoPublisher;
import com.blankj.utilcode.util.LogUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the video publish listener, so upload results arrive in onPublishComplete
 * and onPublishProgress.
 */
public class EditServiceInfoActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.ktv_look_video)
    KSYTextureView ktv_look_video;

    @Bind(R.id.iv_play)
    ImageView iv_play;

    @Bind(R.id.tv_settings)
    TextView tv_settings;

    @Bind(R.id.tv_skill_info_gs)
    TextView tv_skill_info_gs;

    @Bind(R.id.tv_skill_info_jl)
    TextView tv_skill_info_jl;

    @Bind(R.id.tv_skill_info_job)
    TextView tv_skill_info_job;

    @Bind(R.id.rv_list)
    RecyclerView rv_list;

    @Bind(R.id.iv_video)
    ImageView iv_video;

    @Bind(R.id.iv_video_bg)
    ImageView iv_video_bg;

    @Bind(R.id.tv_video_text)
    TextView tv_video_text;

    @Bind(R.id.tv_skill_info_name)
    TextView tv_skill_info_name;

    @Bind(R.id.tv_skill_descride)
    EditText tv_skill_descride;

    @Bind(R.id.qmui_btn_withdraw)
    QMUIRoundButton qmui_btn_withdraw;

    @Bind(R.id.cl_chatO2O)
    ShadowConstraintLayout cl_chatO2O;

    /**
     * A photo of type 0 acts as the add tile and opens the image source dialog when tapped; on
     * submit, only type 1 entries count as proof images.
     */
    ServiceDetailsAdapter adapter;
    List<SkillPhotoBean> photos = new ArrayList<>();

    /**
     * Taken from the "code" extra: 0 creates a card, 1 shows an existing one, and -1 when the
     * extra is missing, a value that matches no branch in this class.
     */
    private int pageMode;
    //选择类型，1技能视频，2技能证明图片
    private int pickType = 0;

    SkillDetailsBean skillDetails;
    //技能名称
    private String skillName;
    /**
     * Sent by submitSkillInfo, but nothing in this class assigns it.
     */
    String serviceCategory;
    //服务Id
    String serviceId = "";
    //技能id
    private String skillId;
    //1 高手 2 经历 3 工作
    private int skillCategory = 1;
    //技能证明 多张
    private List<String> proofUrls = new ArrayList<>();
    //视频地址
    String videoPath ;
    List<String> imageUrls = new ArrayList<>();
    //技能描述
    private String skillDescription;
    //闪豆额度
    private Integer beanAmount;
    PickerViewPrice pricePicker;

    /**
     * View mode loads the card from the server. Create mode clears photos before adding the single
     * add tile, so a repeat call never shows two tiles. The price list is requested in every mode.
     */
    @Override
    public void initData() {
        //类型 0 新添加  1编辑

        if(pageMode == 1){
            requestServiceDetail();
        }else if(pageMode == 0){
            //设置第一张为添加按钮
            photos.clear();
            photos.add(new SkillPhotoBean(0,""));
            adapter.setNewData(photos);


        }
        requestSkillTypes();
    }

    /**
     * The category tabs, the price field and the video tile get click handlers only in create
     * mode, so in view mode they ignore taps; the play button and the main button respond in every
     * mode.
     */
    @Override
    public void initSet() {
        if(pageMode == 0){
            tv_settings.setOnClickListener(this);
            tv_skill_info_gs.setOnClickListener(this);
            tv_skill_info_jl.setOnClickListener(this);
            tv_skill_info_job.setOnClickListener(this);
            iv_video.setOnClickListener(this);
        }
        iv_play.setOnClickListener(this);
        qmui_btn_withdraw.setOnClickListener(this);
    }

    @Override
    public void initView() {

        // A missing "code" extra yields -1, which leaves the visibility settings below untouched.
        pageMode = getIntent().getIntExtra("code",-1);
        skillName = getIntent().getStringExtra("name");
        skillId = getIntent().getStringExtra("skill_id");
        serviceId = getIntent().getStringExtra("id");

        //如果是创建的技能卡片
        if(pageMode == 0){
            // Create mode shows the empty video tile and hides the player, its cover and the play
            // button until a video is picked.
            iv_video.setVisibility(View.VISIBLE);
            tv_video_text.setVisibility(View.VISIBLE);
            ktv_look_video.setVisibility(View.GONE);
            iv_video_bg.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);

            tv_skill_info_name.setText(skillName);

        }else if(pageMode == 1){
            // View mode shows the player area directly, with the cover and the play button over
            // it.
            iv_video.setVisibility(View.GONE);
            tv_video_text.setVisibility(View.GONE);
            ktv_look_video.setVisibility(View.VISIBLE);
            iv_video_bg.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.VISIBLE);
        }

        // The grid is built only once (3 columns, 12dp spacing), so a repeated initView does not
        // stack a second item decoration.
        if(adapter == null){
            adapter = new ServiceDetailsAdapter(this);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(),3);
            rv_list.setLayoutManager(mGridLayoutManager);
            rv_list.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dp2px(getContext(), 12)));
            rv_list.setAdapter(adapter);
            rv_list.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Only the add tile reacts; passing false makes the dialog open image pickers
                // rather than video pickers.
                if(photos.get(position).type == 0){
                    showVideoSourceDialog(false);
                }
            });

        }

        // For a card the current user does not own, according to isCurrentUser(serviceId), the
        // main button becomes 立即发约 (invite now) and the description is made read-only.
        if(!isCurrentUser(serviceId)){
            qmui_btn_withdraw.setFocusable(true);
            qmui_btn_withdraw.setText("立即发约");
            tv_skill_descride.setFocusable(false);
            tv_skill_descride.setEnabled(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker here uses request 188, so pickType tells which one answered; only the first
        // selected item is used.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (pickType == 1) {
                String pickedPath = selectList.get(0).getPath();
                // Clips shorter than 10000 ms are rejected before videoPath changes, so a 9500 ms
                // clip leaves any earlier choice in place.
                if(AppUtil.getVideoDuration(pickedPath) < 10000){
                    showToast("请上传10s以上的视频");
                    return;
                }
                videoPath = pickedPath;

                // The extracted frame is shown as the cover and is also saved and uploaded as the
                // video cover; the area then switches from the picker tile to the player layout.
                iv_video_bg.setImageBitmap(AppUtil.getVideoFrame(videoPath));
                saveCoverAndUpload( AppUtil.getVideoFrame(videoPath));
                iv_play.setVisibility(View.VISIBLE);
                ktv_look_video.setVisibility(View.VISIBLE);
                iv_video_bg.setVisibility(View.VISIBLE);
                iv_video.setVisibility(View.GONE);
                tv_video_text.setVisibility(View.GONE);

            } else if(pickType == 2){
                // A proof image is uploaded from the picker's compressed path with isVideoCover
                // false.
                uploadFile(new File(selectList.get(0).getCompressPath()),false);
            }
        }
    }

    //将图片存储到本地

    public void saveCoverAndUpload(Bitmap bitmap){
        // Writes the frame as a JPEG at quality 80 to video.jpg in the app's image directory,
        // replacing any earlier cover, and uploads only after the stream has been flushed and
        // closed. On an IOException the trace is printed and nothing is uploaded.
        String savePath = FileUtil.getDirPath(this, "image");
        File file = new File(savePath + "video" + ".jpg");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG,80,bos);
            bos.flush();
            bos.close();
            uploadFile(file,true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.qmui_btn_withdraw:
                // The checks run in order, and the first failure shows its toast and stops: a
                // video is chosen, a price is set, at least one proof exists and the description
                // is not empty. Only then does the video upload start.
                if(pageMode == 0){
                    //提交服务信息 先上传视频 然后提交到服务器
                    if(StringUtils.isEmpty(videoPath)){
                        showToast("请上传10秒以上的技能视频");
                        return;
                    }
                    // The price listener replaces this label, so while it still reads 设置 no amount
                    // has been chosen on this screen.
                    if("设置".equals(tv_settings.getText().toString().trim())){
                        showToast("请设置闪豆额度");
                        return;
                    }
                    // Rebuilt from scratch on each tap, so repeated submits never duplicate URLs.
                    proofUrls.clear();
                    for(SkillPhotoBean info:photos){
                         if(info.type == 1){
                            proofUrls.add(info.url);
                         }
                    }
                    if(proofUrls.size() == 0){
                        showToast("请上传技能证明");
                        return;
                    }
                    skillDescription = tv_skill_descride.getText().toString().trim();
                    if(StringUtils.isEmpty(skillDescription)){
                        showToast("请填写技能描述");
                        return;
                    }
                    uploadVideo(videoPath);
                }else {
                    // In view mode the button acts only on another user's card, opening the invite
                    // screen for skillId.
                    if(!isCurrentUser(serviceId)){
                        //立即发约
                        ActivityLauncher.openInvite(getContext(),skillId);
                    }
                }

                break;
            case R.id.tv_skill_info_gs:
                selectSkillTab(1);
                break;
            case R.id.tv_skill_info_jl:
                selectSkillTab(2);
                break;
            case R.id.tv_skill_info_job:
                selectSkillTab(3);
                break;
            case R.id.tv_settings:
                // A picked value of "5" gives beanAmount 50000 and the label 5万闪豆/人.
                // Integer.valueOf throws on text that is not an integer. pricePicker is not
                // assigned in this class and must already be set before this tap.
                pricePicker.setOptionsClickListener(content -> {
                    beanAmount = Integer.valueOf(content)*10000;
                    tv_settings.setText(content+"万闪豆/人");
                });
                pricePicker.show();
                break;
            case R.id.iv_video:
                showVideoSourceDialog(true);
                break;
            case R.id.iv_play:
                playVideo();
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player; the null check skips this when the field is not bound.
        if (ktv_look_video != null) {
            ktv_look_video.stop();
            ktv_look_video.release();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (ktv_look_video != null) {
            // Pause and resume pass the activity lifecycle on to the player, so playback follows
            // the screen going to the background and back.
            ktv_look_video.runInBackground(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ktv_look_video != null) {
            ktv_look_video.runInForeground();
        }
    }

    //发布结果
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // Code 0 clears the picker cache and submits the published URL, leaving the loading
        // indicator shown by uploadVideo in place. Code 1015 shows a filename-too-long toast, and
        // any other code shows the publisher's message; both failure paths hide the loading
        // indicator.
        if (result.errorCode == 0) {
            com.luck.picture.lib.tools.PictureFileUtils.deleteCacheDirFile(getContext());
            submitSkillInfo(result.videoUrl);
        }else if(result.errorCode == 1015){
            hideLoading();
            showToast("视频文件名过长");
        } else {
            //发布失败
            hideLoading();
            Log.e("上传视频", "失败：" + result.errorCode);
            showToast(result.message);

        }
    }


    //发布进度
    @Override
    public void onPublishProgress(long uploaded, long total) {
    }

    //将图片压缩存储到本地
    public File compressBitmapToFile(Bitmap bmp) {
        // 0-100 100为不压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes at JPEG quality 50 into memory, then copies the bytes in 100 KB chunks to
        // temp.jpg at the external storage root, overwriting earlier output. Errors are printed
        // and the File is returned regardless, so it may be missing or incomplete.
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[100 * 1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Ignored unless the card belongs to the current user. Resets all three tabs, then highlights
     * the chosen one; a type outside 1 to 3 is still stored in skillCategory but leaves no tab
     * highlighted.
     */
    void selectSkillTab(int type){
        if(!isCurrentUser(serviceId)){
            return;
        }

        skillCategory = type;
        resetSkillTabs();
        switch (type) {
            case 1:
                tv_skill_info_gs.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_fe772d));
                tv_skill_info_gs.setTextColor(ContextCompat.getColor(this, R.color.cffffff));
                break;
            case 2:
                tv_skill_info_jl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_fe772d));
                tv_skill_info_jl.setTextColor(ContextCompat.getColor(this, R.color.cffffff));
                break;
            case 3:
                tv_skill_info_job.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_fe772d));
                tv_skill_info_job.setTextColor(ContextCompat.getColor(this, R.color.cffffff));
                break;
        }
    }

    //重置tab
    private void resetSkillTabs() {
        tv_skill_info_gs.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_ececec));
        tv_skill_info_gs.setTextColor(ContextCompat.getColor(this, R.color.c999999));

        tv_skill_info_jl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_ececec));
        tv_skill_info_jl.setTextColor(ContextCompat.getColor(this, R.color.c999999));

        tv_skill_info_job.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r24_ececec));
        tv_skill_info_job.setTextColor(ContextCompat.getColor(this, R.color.c999999));
    }



    /**
     * Fades the view out over 660 ms, then sets it to GONE so it no longer takes space or catches
     * taps.
     */
    private void fadeOutView(final View view) {
        YoYo.with(Techniques.FadeOut)
                .duration(660)
                .onEnd(animator -> view.setVisibility(View.GONE))
                .playOn(view);
    }



    /**
     * Loads videoPath and prepares it asynchronously; an exception from setDataSource or
     * prepareAsync is printed, but the listeners below are still registered. Once the player is
     * prepared, playback starts with scaling mode 2, the play button hides and the cover fades
     * out.
     */
    private void playVideo() {
        try {
            if (ktv_look_video != null) {
                ktv_look_video.setDataSource(videoPath);
                //播放完成后不循环
                ktv_look_video.setLooping(false);
                ktv_look_video.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ktv_look_video.setOnPreparedListener(iMediaPlayer -> {
            LogUtils.e("准备就绪开始播放");
            if (ktv_look_video != null) {
                ktv_look_video.setVideoScalingMode(2);
                ktv_look_video.start();
                iv_play.setVisibility(View.GONE);
                fadeOutView(iv_video_bg);
            }
        });
        ktv_look_video.setOnCompletionListener(completionListener);
    }


    /**
     * 播放完成的事件的监听器
     */
    private IMediaPlayer.OnCompletionListener completionListener = new KsyCompletionListener(this);


    @Override
    public int getContextViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_edit_service_info;
    }

    @Override
    protected void initEvents() {
        // The title is set before super.initEvents runs. The right button asks for confirmation
        // first, and ServiceSubmitListener handles the confirm. The button is hidden in create
        // mode and, in view mode, unless the user owns the card; with pageMode -1 it stays as
        // added.
        tb_layout.setTitle("选择服务");
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        Button b = tb_layout.addRightTextButton("删除服务", R.id.right_btn);
        b.setOnClickListener(v -> {

            DialogConfirm dialogConfirm = new DialogConfirm(getContext());
            dialogConfirm.setContent("确认删除此项服务");
            dialogConfirm.setOnConfirmListener(new ServiceSubmitListener(this));
            dialogConfirm.show();

        });
        b.setTextColor(getResources().getColor(R.color.colorTextG3));
        b.setTextSize(14);
        if(pageMode == 0){
            b.setVisibility(View.GONE);
        }else if(pageMode == 1){
            if(isCurrentUser(serviceId)){
                b.setVisibility(View.VISIBLE);
            }else {
                b.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 发布视频
     */
    void publishVideo(String signature,String videoPath) {

        // Builds the publish parameters from the server signature and the local file path; this
        // activity becomes the listener so the result reaches onPublishComplete.
        VideoPublisher videoPublisher = new VideoPublisher(getContext());
        TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
        params.signature = signature;

        params.videoPath = videoPath;
        videoPublisher.publishVideo(params);
        videoPublisher.setListener(this);
    }


    private void openLocalVideoPicker() {
        // Single-selection video gallery that returns through request 188; callers set pickType to
        // 1 first.
        PictureSelector.create(EditServiceInfoActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .h(1)
                .e(true)
                .j(60)
                .k(10)
                .forResult(188);
    }

    //录制视频
    private void openVideoCapture() {
        // Records one video with the camera and returns through the same request 188.
        PictureSelector.create(EditServiceInfoActivity.this)
                .openCamera(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .h(1)
                .e(true)
                .l(1)
                .g(60)
                .forResult(188);
    }

    //从相册选择图片

    private void openImagePicker(int count) {
        // Image gallery allowing up to count selections, returning through request 188 with
        // pickType 2 set by the caller.
        PictureSelector.create(EditServiceInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .c(true)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .f(100)
                .h(1)
                .m(true)
                .h(true)
                .forResult(188);
    }

    private void openImageCapture(int count) {
        // Takes a photo with the camera and returns through request 188 like the gallery picker.
        PictureSelector.create(EditServiceInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .c(true)
                .b(true)
                .c(true)
                .e(true)
                .q(true)
                .f(100)
                .h(true)
                .forResult(188);
    }

    private void uploadFile(File file, boolean isVideoCover) {
        // Compresses the file before uploading; UploadImageCallback receives isVideoCover so it
        // can tell a cover from a proof image.
        ServerApi.uploadAppImage(this, CompressHelper.getDefault(getContext()).compressToFile(file), new UploadImageCallback(this, isVideoCover));
    }

    private void requestServiceDetail() {
        // Requests the details of skillId for the signed-in user; SkillDetailsCallback handles the
        // reply.
        ServerApi.getUserSkillDetails(this, userId, userToken,skillId, new SkillDetailsCallback(this));
    }

    /**
     * isVideo chooses between the video and image pickers for both the camera and the gallery
     * options, and each choice sets pickType before opening so onActivityResult routes the result
     * correctly.
     */
    private void showVideoSourceDialog(boolean isVideo){
        DialogSelectVideo selectVideo = new DialogSelectVideo(getContext());
        //相机
        selectVideo.setShootListener(() -> {
            if(isVideo){
                //录制视频
                pickType = 1;
                openVideoCapture();
            }else {
                pickType  = 2;
                //图片选择拍摄
                openImageCapture(1);
            }
        });
        //相册
        selectVideo.setLocalUploadListener(() -> {
            if(isVideo){
                pickType = 1;
                openLocalVideoPicker();
            }else {
                pickType = 2;
                openImagePicker(1);
            }
        });
        selectVideo.show();
    }

    final void requestSkillDetail(){
        // Sends the delete request for skillId; ServiceDeleteCallback handles the result.
        ServerApi.deleteUserSkillWithResult(this, userId, userToken,skillId, new ServiceDeleteCallback(this));
    }


    private void requestSkillTypes(){
        // Fetches the coin list; PriceListCallback handles the reply.
        ServerApi.getRealityCoins(this, new PriceListCallback(this));
    }

    private void  uploadVideo(String videoUrl){
        // Shows the loading indicator that onPublishComplete hides on failure, then requests an
        // upload signature; UploadSignCallback also receives the local videoUrl.
        showLoading("正在上传");
        ServerApi.getUploadSign(this, userId, userToken,new UploadSignCallback(this,videoUrl));
    }

    private void  submitSkillInfo(String uploadUrl){
        // Sends every collected field together with the published video URL; beanAmount+"" turns
        // 50000 into "50000".
        ServerApi.createSkillWithPhotos(this, userId, userToken, skillId,uploadUrl
                ,beanAmount+"",skillCategory,proofUrls,skillDescription,serviceCategory,new ServiceInfoUploadCallback(this));
    }

    /**
     * 从指定地址获取视频第一帧画面并压缩存储
     */
    private File extractVideoCover(String videoPath){
        // Reads a frame, releases the retriever, then stores the frame through
        // compressBitmapToFile, so the result is always the shared temp.jpg.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath, new HashMap ());
        Bitmap bitmap = media.getFrameAtTime(); //获取第一帧图片
        try { media.release(); } catch (java.io.IOException ignored) { }
        File frameThumb = compressBitmapToFile(bitmap);
        return frameThumb;
    }

    public boolean useDefaultTopBar() {
        // Returns false; this screen's top bar is filled in by initEvents.
        return false;
    }
}
