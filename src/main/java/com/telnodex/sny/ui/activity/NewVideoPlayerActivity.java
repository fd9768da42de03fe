/*
 * Shows a video with its like count, view count and upload time, a comment list in a bottom sheet,
 * and a comment input. Launching goes through the static start, which stores the video id in the
 * static currentVideoId and asks the server for the video's details. Loading and sending comments
 * use that static id, while liking uses the id of the VideoBean read from the intent. initData
 * writes straight into the views that initView looks up, so it relies on initView having run
 * first; it then starts looping playback and requests the first page of comments.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.adapter.VideoTalkAdapter;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.TimeUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.IOException;

public class NewVideoPlayerActivity extends BaseActivity implements View.OnClickListener {


    private KSYTextureView videoView;
    private ImageView backButton;
    private RelativeLayout zanLayout;
    private RelativeLayout bottomSheet;
    private TextView showTalkButton;
    private TextView viewedText;
    private TextView addTimeText;
    ImageView zanIcon;
    TextView zanNum;
    TextView emptyView;
    EditText talkInput;
    private Button btnSend;
    RecyclerView talkList;
    VideoTalkAdapter talkAdapter;
    /**
     * Static, so it is shared by all instances and set by start before any activity exists.
     */
    private static String currentVideoId = "";

    private BottomSheetBehavior bottomSheetBehavior;

    private VideoBean video;
    /**
     * Like count parsed from the bean's follow_num in initData and shown in zanNum.
     */
    int followNum = 0;
    /**
     * Comment page passed to getCommentList; starts at 1.
     */
    int page = 1;

    final void loadComments() {
        // TalkListCallback receives the page result together with a reference to this activity.
        ServerApi.getCommentList(this, currentVideoId, page,new TalkListCallback(this));
    }

    private void playVideo() {
        videoView.setLooping(true);
        // Set before setDataSource so the listener is already in place when asynchronous
        // preparation finishes.
        videoView.setOnPreparedListener((player) -> {
            LogUtils.e("准备就绪开始播放");
            if (null != videoView) {
                videoView.setVideoScalingMode(0);
                videoView.start();
            }
        });
        try {
            if (videoView != null) {
                videoView.setDataSource(video.getVideo_url());
                videoView.prepareAsync();
                LogUtils.e("Init 视频播放地址" + video.getVideo_url());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void praise() {
        // userId and userToken are inherited fields sent with the video id.
        ServerApi.clickAttention(this, video.getId(), userId, userToken, new NewVideoFollowCallback(this));
    }

    private void share() {
        showShareSheet();
    }


    private void showShareSheet() {
        // The Integer tags 0 and 1 tell ShareSheetClickListener whether the chat or the moments
        // item was chosen.
        new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.icon_weixin_friend, "分享到微信", Integer.valueOf(0), 0)
                .addItem(R.drawable.icon_weixin_moment, "分享到朋友圈", Integer.valueOf(1), 0)
                .setOnSheetItemClickListener(new ShareSheetClickListener(this)).build().show();
    }

    /**
     * Intent extra key whose value 1 marks the video as already liked.
     */
    public static final String EXTRA_IS_FOLLOW = "IS_FOLLOW";
    private int isFollow = 0;

    @Override
    public void initData() {
        isFollow = StringUtils.toInt((Object) getIntent().getStringExtra(EXTRA_IS_FOLLOW));
        video = (VideoBean) getIntent().getSerializableExtra("obj");
        // follow_num and addtime arrive as strings; a non-numeric value makes parseInt or
        // parseLong throw here.
        followNum = Integer.parseInt(video.getFollow_num());
        zanNum.setText(followNum + "");
        viewedText.setText(video.getViewed() + "人看过");
        // addtime is in seconds, so it is multiplied by 1000 to get milliseconds: 60 becomes
        // 60000.
        addTimeText.setText(TimeUtil.formatDate(Long.parseLong(video.getAddtime()) * 1000, ""));
        // Only a parsed value of exactly 1 shows the liked icon; any other value shows the plain
        // one.
        if (isFollow == 1) {
            zanIcon.setImageResource(R.drawable.has_zan);
        } else {
            zanIcon.setImageResource(R.drawable.zan_icon);
        }
        playVideo();
        loadComments();
    }


    @Override
    public void initSet() {
        setClickListeners(new int[]{R.id.iv_back, R.id.rr_tozan});

        btnSend.setOnClickListener(v -> {
            // Input is trimmed, so whitespace alone counts as empty and is rejected with a toast.
            String contenet = talkInput.getText().toString().trim();
            if (!contenet.isEmpty()) {
                sendComment(contenet);
                QMUIKeyboardHelper.hideKeyboard(talkInput);
            } else {
                ToastUtils.showShort("评论内容不能为空");
            }
        });
        talkList.setOnTouchListener((v, event) -> {
            // Returning false leaves touch events to the list's own scrolling.
            return false;
        });
    }


    @Override
    public void initView() {

        videoView = findViewById(R.id.video_play_video);
        viewedText = findViewById(R.id.tv_viewed);
        addTimeText = findViewById(R.id.tv_addTime);
        backButton = findViewById(R.id.iv_back);
        zanIcon = findViewById(R.id.iv_zan_icon);
        zanLayout = findViewById(R.id.rr_tozan);
        btnSend = findViewById(R.id.btn_send);
        zanNum = findViewById(R.id.tv_zan_num);
        emptyView = findViewById(R.id.tv_empty);
        talkInput = findViewById(R.id.et_talk);
        talkList = findViewById(R.id.recyc_talk);
        showTalkButton = findViewById(R.id.tv_show_talk);
        bottomSheet = findViewById(R.id.bootom_sheet);
        // from reads the behavior off the sheet's layout params, so the sheet must sit in a
        // CoordinatorLayout with a bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new TalkSheetCallback(this));
        showTalkButton.setOnClickListener(v -> {
            // Only the collapsed state expands; any other state, including dragging or settling,
            // collapses.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        talkList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created and attached once, even if initView runs again.
        if (talkAdapter == null) {
            talkAdapter = new VideoTalkAdapter();
            talkList.setAdapter(talkAdapter);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rr_tozan:
                // The like area calls followVideo, not praise.
                followVideo();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stop();
            videoView.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first collapses an open comment sheet and finishes only when it is already
            // collapsed; returning true consumes the key in both cases.
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.runInBackground(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.runInForeground();
        }
    }

    private void followVideo() {
        // Uses the intent bean's id, while comments use currentVideoId.
        ServerApi.followVideo(this, userId, userToken, video.getId(), new LikeResultCallback(this));
    }

    private void sendComment(String content) {
        ServerApi.commentVideo(this, userId, userToken, currentVideoId, content, new CommentSendCallback(this));
    }

    /**
     * Does not open the activity itself: it stores the id and fetches the video details with the
     * logged-in user's id and token, and VideoDetailCallback, given the bean and context, handles
     * the reply.
     */
    public static void start(Context context, VideoBean bean) {
        currentVideoId = bean.getId();
        UserBean userBean = UserManager.getInstance().getUserBean();
        ServerApi.getVideo(context, userBean.getId(), userBean.getToken(), bean.getId(), new VideoDetailCallback(bean, context));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_new_video_player;
    }
}
