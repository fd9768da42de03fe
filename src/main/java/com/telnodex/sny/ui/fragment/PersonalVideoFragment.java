/*
 * Profile tab that shows a user's photo album and short videos in two four-column grids, with an
 * owner view or a visitor view chosen from the "identify" argument. On each start it builds the
 * matching adapters once and requests both lists; for visitors it also requests the album and
 * video prices, and tapping an item of type 1 opens a payment confirmation once one has been
 * created. In the owner view the first grid entry opens a shoot-or-pick dialog. The picker result
 * returns through onActivityResult, where chooseVideo sends it either to an image upload or to a
 * signed video upload, and on completion the video is registered with the app's server along with
 * its duration and a cover frame.
 */
package com.telnodex.sny.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.callback.Prompt;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.dialog.DialogSelectVideo;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.ui.adapter.MyPersonAlbumAdapter;
import com.telnodex.sny.ui.adapter.MyPersonVideoAdapter;
import com.telnodex.sny.ui.adapter.PersonAlbumAdapter;
import com.telnodex.sny.ui.adapter.PersonVideoAdapter;
import com.telnodex.sny.utils.TimeUtil;
import com.telnodex.sny.widget.RecyclerViewWithContextMenu;
import com.telnodex.video.videoupload.TXUGCPublishTypeDef;
import com.telnodex.video.videoupload.VideoPublisher;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalVideoFragment extends BaseFragment implements TXUGCPublishTypeDef.ITXVideoPublishListener, Prompt {
    @Bind(R.id.rv_person_video_video)
    RecyclerViewWithContextMenu rv_video;

    @Bind(R.id.rv_person_video_album)
    RecyclerViewWithContextMenu rv_album;

    @Bind(R.id.tv_person_video_video_num)
    TextView tv_person_video_video_num;

    @Bind(R.id.tv_person_video_album_num)
    TextView tv_person_video_album_num;

    @Bind(R.id.tv_person_f_video_more)
    TextView tv_person_f_video_more;
    @Bind(R.id.tv_person_video_album_more)
    TextView tv_person_video_album_more;

    @Bind(R.id.tv_album_null_title)
    TextView tv_album_null_title;
    @Bind(R.id.tv_album_null_text)
    TextView tv_album_null_text;
    @Bind(R.id.tv_video_null_title)
    TextView tv_video_null_title;
    @Bind(R.id.tv_video_null_text)
    TextView tv_video_null_text;

    /**
     * Both adapter pairs share rv_video and rv_album; onStart attaches one pair depending on
     * isSelf(identify).
     */
    PersonVideoAdapter videoAdapter;
    PersonAlbumAdapter albumAdapter;
    MyPersonVideoAdapter MyVideoAdapter;
    MyPersonAlbumAdapter myAlbumAdapter;
    /**
     * Created by initDialog; while one is null, tapping a type-1 item in that grid does nothing.
     */
    private DialogConfirm videoDialogConfirm;
    private DialogConfirm albumDialogConfirm;

    /**
     * Indexed by grid position in the click handlers and in gotoPay, so these lists must stay in
     * the same order as the adapters' items.
     */
    List<MyAlbumBean> albumBeans = new ArrayList<>();
    List<MyVideoBean> videoBeans = new ArrayList<>();
    private String identify;
    /**
     * Position of the last tapped type-1 item, shared by both grids; gotoPay reads it, so a tap on
     * the other grid in between changes which item gets paid for.
     */
    private int positions;
    /**
     * Which picker was opened last: 1 for video, 2 for image, 0 for none yet; onActivityResult
     * ignores results while it is 0.
     */
    private int chooseVideo = 0;
    /**
     * Sent with every list request; nothing in this class changes it from 1.
     */
    private int page = 1;
    String videoPrice;
    String albumPrice;
    protected QMUITipDialog mQMUILoading;

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_personvideo, null);
    }

    @Override
    protected void initView(View view) {
        // The fragment must be created with an "identify" argument; without an arguments Bundle,
        // getArguments() returns null and this line throws.
        identify = getArguments().getString("identify");
    }

    @Override
    protected void initData() {
    }

    //选择本地视频
    private void selectVideo() {
        // Gallery picker for one video; it returns under request code 188, the same code the image
        // pickers use, so chooseVideo must be set before this is called.
        PictureSelector.create(PersonalVideoFragment.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .h(1)
                .e(true)
                .j(15)
                .forResult(188);
    }

    //拍摄视频
    private void video() {
        // Same as selectVideo, but records a new video with the camera; the result also comes back
        // under request code 188.
        PictureSelector.create(PersonalVideoFragment.this)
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
                .g(15)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // list.get(0) assumes at least one item came back; every picker here is opened
                    // for a single selection.
                    if (chooseVideo == 1) {
                        String videoFilePath = list.get(0).getPath();
                        uploadVideo(videoFilePath);
                    } else if (chooseVideo == 2) {
                        // Images are taken from the picker's compressed path, while videos use the
                        // original path.
                        File compressedImage = new File(list.get(0).getCompressPath());
                        uploadImage(compressedImage);
                    }

                    break;
            }
        }
    }

    //上传照片方法
    private void uploadImage(File File) {
        // The picked image is compressed again before upload, and UploadAlbumImageCallback handles
        // the server reply.
        File compressedImage = CompressHelper.getDefault(getContext()).compressToFile(File);  //压缩之后的照片
        ServerApi.upImage(PersonalVideoFragment.this, uId, uToken, compressedImage, new
                UploadAlbumImageCallback(this));
    }

    //上传视频方法
    private void uploadVideo(String videoFilePath) {
        // The loading dialog is shown before the server is asked for an upload signature, which
        // doUploadFile needs to start the video upload.
        showLoading("");
        ServerApi.getUploadSign(PersonalVideoFragment.this, uId, uToken, new UploadVideoSignCallback(this,
                videoFilePath));
    }

    /**
     * 调起视频上传接口
     *
     * @param signature 上传签名
     * @param videoPath 视频路径
     */
    final void doUploadFile(String signature, String videoPath) {
        // A new publisher is built for each upload and reports back through this fragment's
        // onPublishProgress and onPublishComplete.
        VideoPublisher publisher = new VideoPublisher(getContext());
        TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
        params.signature = signature;
        params.videoPath = videoPath;
        publisher.publishVideo(params);
        publisher.setListener(this);
    }

    //视频上传回调
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A nonzero errorCode means the upload failed, and its message is shown as a toast.
        if (result.errorCode != 0) {
            showToastMsg(getContext(),result.message);
        } else {
            //上传成功
            String path = result.videoUrl;
            // Duration and cover are both read from the uploaded video's remote URL, not from the
            // local file, so both steps need network access to it.
            String time = getPlayTime(path);
            //上传到我们自己的服务器
            requestAddShortVideo(path, time, setVideoImg(result.videoUrl));
        }
    }

    private void requestAddShortVideo(String videoUrl, String duration, File cover) {
        // Registers the uploaded video with the app's server, sending the URL, the formatted
        // duration and the cover file; UploadVideoCallback handles the reply.
        ServerApi.upVideo(this, uId, uToken, videoUrl, duration, cover, new UploadVideoCallback(this));
    }

    //视频播放的时间
    private String getPlayTime(String videoFilePath) {
        // Stays null if reading fails, and a null later formats as zero seconds.
        String time = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (videoFilePath != null) {
                // The remote source is opened with a fixed browser User-Agent header.
                HashMap<String, String> headers = new HashMap();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4" +
                        ".4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit" +
                        "/533.1 (KHTML, like Gecko) Version/4.0 " +
                        "UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533" +
                        ".1");
                mmr.setDataSource(videoFilePath, headers);
            }
            // Duration comes back as a string of milliseconds, or null.
            time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长(毫秒)
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高

        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
            showErrorTip("");
        } finally {
            // The retriever is released in every case, and any failure while releasing is ignored.
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        // Milliseconds are cut to whole seconds before formatting: "65400" becomes 65, and a null
        // duration becomes 0.
        return TimeUtil.formatDuration(time == null ? 0 : (int) (Long.valueOf(time) / 1000));
    }

    //设置视频封面图
    private File setVideoImg(String stringPath) {
        //采用MediaMetadataRetriever获取缩略图
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // Opens the URL with an empty header map and takes a frame picked by the retriever as the
        // cover; exceptions here propagate to onPublishComplete.
        mmr.setDataSource(stringPath, new HashMap());
        Bitmap bitmap = mmr.getFrameAtTime();
        try { mmr.release(); } catch (java.io.IOException ignored) { }
        File file = getFile(bitmap);
        return file;
    }

    public File getFile(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bitmap is first encoded in memory as a JPEG at quality 50.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);//括号内第二个参数可自定义图片质量
        String path = Environment.getExternalStorageDirectory() + "/";
        // Every call writes to the same temp.jpg in external storage, so each new cover replaces
        // the previous one.
        File file = new File(path + "temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(bos.toByteArray());
            // The encoded bytes are copied to the file in chunks of 100 KB.
            byte[] buffer = new byte[1024 * 100];
            int len;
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
     * Type "1" pays for the album item at positions and "2" for the video item there; any other
     * type leaves modelId null. Example: tapping album item 3 of type 1 sets positions to 3, and
     * gotoPay("1") then sends albumBeans.get(3).getId().
     */
    final void gotoPay(String type) {
        String modelId = null;
        if ("1".equals(type)) {
            modelId = albumBeans.get(positions).getId() + "";
        } else if ("2".equals(type)) {
            modelId = videoBeans.get(positions).getId() + "";
        }
        ServerApi.payAlbum(this, uId, uToken, modelId, type, new PayAlbumCallback(this, type));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment returns, so the list and price requests repeat each
        // time, while the null checks build the adapters only once.
        if (isSelf(identify)) {
            // The owner view hides both empty-state texts and uses the My adapters, whose first
            // entry adds new media.
            setGoneNullText();
            initMyAlbumAdapter();
            initMyVideoAdapter();
            requestTargetMyAlbumData();
            requestTargetMyVideoData();
            tv_person_f_video_more.setText("");
            tv_person_video_album_more.setText("");
        } else {
            // Requests the prices for album (type 1) and video (type 2), the same codes that
            // initDialog and gotoPay use.
            getPrice(1);
            getPrice(2);
            initAlbumAdapter();
            initVideoAdapter();
            requestTargetHeAlbumData();
            requestTargetHeVideoData();
            tv_person_f_video_more.setText("");
            tv_person_video_album_more.setText("");
        }
        // The video "more" link opens the media list with type 2 and the album link with type 1,
        // for the current user or for identify.
        tv_person_f_video_more.setOnClickListener(v -> {
            if (isSelf(identify)) {
                ActivityLauncher.startMyMediaList(getContext(), 2);
            } else {
                ActivityLauncher.startUserMediaList(getContext(), 2, identify);
            }
        });
        tv_person_video_album_more.setOnClickListener(v -> {
            if (isSelf(identify)) {
                ActivityLauncher.startMyMediaList(getContext(), 1);
            } else {
                ActivityLauncher.startUserMediaList(getContext(), 1, identify);
            }
        });
    }

    //ta人视频列表数据
    final void requestTargetHeVideoData() {
        // Visitor lists are requested for identify, and owner lists only for the current user;
        // every list request sends page.
        ServerApi.getVideoAlbum(this, uId, uToken, page, identify, new VideoPriceApplyCallback(this));
    }

    //ta人相册列表数据
    final void requestTargetHeAlbumData() {
        ServerApi.getImgAlbum(this, uId, uToken, page, identify, new AlbumPriceApplyCallback(this));
    }

    //本人相册列表数据
    final void requestTargetMyAlbumData() {
        ServerApi.getMyImageAlbum(this, uId, uToken, page, new MyAlbumListCallback(this));
    }

    //本人视频列表数据
    final void requestTargetMyVideoData() {
        ServerApi.getMyVideoAlbum(this, uId, uToken, page, new MyVideoListCallback(this));
    }

    /**
     * Both buttons set chooseVideo before opening a picker, so onActivityResult can tell whether
     * the shared request code 188 carries a video or an image.
     */
    private void showSelectVideoDialog(final boolean isVideo) {
        DialogSelectVideo dialog = new DialogSelectVideo(getContext());
        dialog.setShootListener(() -> {
            if (isVideo) {
                chooseVideo = 1;
                video();
            } else {
                chooseVideo = 2;
                doShootImage(1);
            }
        });
        dialog.setLocalUploadListener(() -> {
            if (isVideo) {
                chooseVideo = 1;
                selectVideo();
            } else {
                chooseVideo = 2;
                doSelectImage(1);
            }
        });
        dialog.show();
    }

    /**
     * Camera capture for up to selectedMedia images; results arrive under request code 188, like
     * the video pickers.
     */
    private void doShootImage(int selectedMedia) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(selectedMedia)
                .c(true)
                .b(true)
                .c(true)
                .e(true)
                .q(true)
                .f(100)
                .h(true)
                .forResult(188);
    }

    /**
     * Gallery image picker; callers pass 1, which matches onActivityResult reading only the first
     * item.
     */
    private void doSelectImage(int selectedMedia) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectedMedia)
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

    private void initAlbumAdapter() {
        // The null check builds the adapter and grid once per fragment instance, however many
        // times onStart runs.
        if (albumAdapter == null) {
            albumAdapter = new PersonAlbumAdapter(getContext());
            rv_album.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_album.setAdapter(albumAdapter);
            rv_album.setNestedScrollingEnabled(false);
            albumAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Type-1 items open the payment confirmation and remember the position for
                // gotoPay; other items open the photo viewer at that index of albumBeans with 0 as
                // the last argument, where the owner view passes 1.
                if (albumAdapter.getItem(position).getType() == 1) {
                    if (albumDialogConfirm != null) {
                        albumDialogConfirm.show();
                        positions = position;
                    }
                } else {
                    ActivityLauncher.openLookPhoto(getContext(), albumBeans.get(position), 0);
                }
            });
        }
    }

    /**
     * Type 1 builds the album confirmation with albumPrice and type 2 the video one with
     * videoPrice; if the price field is still null when this runs, the text shows "null".
     */
    final void initDialog(int type) {
        if (type == 1) {
            albumDialogConfirm = new DialogConfirm(getContext());
            albumDialogConfirm.setContent("是否确认支付" + albumPrice + "");
            albumDialogConfirm.setOnConfirmListener(new VideoPayConfirmListener(this));
        } else if (type == 2) {
            videoDialogConfirm = new DialogConfirm(getContext());
            videoDialogConfirm.setContent("是否确认支付" + videoPrice + "");
            videoDialogConfirm.setOnConfirmListener(new AlbumPayConfirmListener(this));
        }
    }

    private void getPrice(int type) {
        // The type is passed both to the server request and to the callback.
        ServerApi.getAlbumPrice(this, uId, uToken, identify, type, new PersonalVideoPriceCallback(this,
                type));
    }

    private void initVideoAdapter() {
        if (videoAdapter == null) {
            videoAdapter = new PersonVideoAdapter(getContext());
            rv_video.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_video.setAdapter(videoAdapter);
            rv_video.setNestedScrollingEnabled(false);
            videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (videoAdapter.getItem(position).getType() == 1) {
                    if (videoDialogConfirm != null) {
                        videoDialogConfirm.show();
                        positions = position;
                    }
                } else {
                    //点击视频列表item
                    ActivityLauncher.openLookVideo(getContext(), videoBeans.get(position), 0);
                }
            });
        }
    }

    private void initMyAlbumAdapter() {
        if (myAlbumAdapter == null) {
            myAlbumAdapter = new MyPersonAlbumAdapter(getContext());
            rv_album.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_album.setAdapter(myAlbumAdapter);
            rv_album.setNestedScrollingEnabled(false);
            myAlbumAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // The entry flagged isFirst opens the add dialog in photo mode instead of a
                // viewer.
                if (myAlbumAdapter.getItem(position).isFirst()) {
                    showSelectVideoDialog(false);
                } else {
                    ActivityLauncher.openLookPhoto(getContext(), albumBeans.get(position), 1);
                }
            });
        }
    }

    private void initMyVideoAdapter() {
        if (MyVideoAdapter == null) {
            MyVideoAdapter = new MyPersonVideoAdapter(getContext());
            rv_video.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_video.setAdapter(MyVideoAdapter);
            rv_video.setNestedScrollingEnabled(false);
            MyVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // The entry flagged isFirst opens the add dialog in video mode instead of the
                // player.
                if (MyVideoAdapter.getItem(position).isFirst()) {
                    showSelectVideoDialog(true);
                } else {
                    ActivityLauncher.openLookVideo(getContext(), videoBeans.get(position), 1);
                }
            });
        }
    }

    private void setGoneNullText() {
        tv_album_null_title.setVisibility(View.GONE);
        tv_album_null_text.setVisibility(View.GONE);

        tv_video_null_title.setVisibility(View.GONE);
        tv_video_null_text.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the fragment.
        hideLoading();
    }

    @Override
    public void showLoading(String title) {
        // The dialog is built lazily and then reused, so a title passed while a dialog already
        // exists is ignored.
        if (mQMUILoading == null) {
            mQMUILoading = new QMUITipDialog.Builder(this.getContext()).setIconType(1).setTipWord(title).create();
            mQMUILoading.setCanceledOnTouchOutside(false);
        }
        mQMUILoading.show();
    }

    @Override
    public void hideLoading() {
        if (mQMUILoading != null) {
            mQMUILoading.dismiss();
            // Clearing the field makes the next showLoading build a fresh dialog with its new
            // title.
            mQMUILoading = null;
        }
    }

    @Override
    public void showTip(String msg) {

    }

    @Override
    public void hideTip() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void hideErrorTip() {

    }
}
