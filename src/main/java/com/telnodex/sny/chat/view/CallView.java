/*
 * Runs the call waiting screen for both caller and callee. init inflates the layout, wires accept
 * and reject, and starts a CallViewTimer that ticks about every 4 s for 19 s. Each tick posts a
 * message to handler and advances count, which handler turns into the caller's waiting tip. If the
 * timer ends without being cancelled, the listener gets onTimeOut. Accept, reject, an offline
 * status and detaching from the window all cancel it. Callers pick the role layout with
 * updateViewState and fill in the user and price with the other update methods.
 */
package com.telnodex.sny.chat.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.model.ChatMenu;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.AppView;
import com.telnodex.sny.widget.ChatMenuView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class CallView extends AppView {
    private ConstraintLayout csl_call_state_first;
    private Button btn_call_accept;
    private Button btn_call_reject;
    private QMUIRadiusImageView qmui_head;
    private TextView tv_call_type, tv_name, tv_call_state, tv_price;
    private ChatMenuView cmv_blur;
    private TextView tv_blur_tip;

    /**
     * This is package-visible so CallViewTimer can call onTimeOut. If it is null, clicks and
     * timeout only change this view.
     */
    OnCallActionListener onCallActionListener;

    private CountDownTimer timer;

    public static final String TAG = "CallVideoView";

    public interface OnCallActionListener {
        void onCallReject();

        void onCallAccept();

        void onTimeOut();
    }

    public void setOnCallActionListener(OnCallActionListener onCallActionListener) {
        this.onCallActionListener = onCallActionListener;
    }

    public CallView(@NonNull Context context) {
        super(context);
        init();
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

    /**
     * Field initializers run after the superclass constructor and before init(). So getContext()
     * is already set here, and handler exists before the timer starts.
     */
    private String[] showTexts = getContext().getResources().getStringArray(R.array.callwaittext);

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_call, this);
        qmui_head = findViewById(R.id.qmui_head);
        tv_name = findViewById(R.id.tv_name);
        tv_call_state = findViewById(R.id.tv_call_state);
        btn_call_accept = findViewById(R.id.btn_call_accept);
        btn_call_reject = findViewById(R.id.btn_call_reject);
        tv_call_type = findViewById(R.id.tv_call_type);
        tv_price = findViewById(R.id.tv_price);
        cmv_blur = findViewById(R.id.cmv_blur);
        tv_blur_tip = findViewById(R.id.tv_blur_tip);

        csl_call_state_first = findViewById(R.id.csl_call_state_first);

        cmv_blur.setMenuData(new ChatMenu(R.drawable.ic_eye_n, R.drawable.ic_eye_h, 123, false));

        // Both buttons are disabled first so a second tap can't report another action. The timer
        // is cancelled so onTimeOut doesn't follow an accept.
        btn_call_accept.setOnClickListener((v) -> {
           btn_call_accept.setEnabled(false);
           btn_call_reject.setEnabled(false);
            if (timer != null) {
                timer.cancel();
            }
            if (onCallActionListener != null) {
                onCallActionListener.onCallAccept();
            }
        });

        // Same guard as accept: disable both buttons and stop the timer before reporting the
        // rejection.
        btn_call_reject.setOnClickListener((v) -> {
            btn_call_accept.setEnabled(false);
            btn_call_reject.setEnabled(false);
            if (timer != null) {
                timer.cancel();
            }
            if (onCallActionListener != null) {
                onCallActionListener.onCallReject();
            }
        });

        // The timer starts on construction for both roles. onFinish reports a timeout after 19000
        // ms unless a cancel path runs first.
        timer = new CallViewTimer(this,19 * 1000, 4 * 1000).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so onTimeOut isn't delivered for a view that has left the window.
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * CallViewTimer writes this tick counter. It starts at -1, so the first tick makes it 0.
     */
    int count = -1;
    // On each timer tick the caller sees the next waiting tip
    Handler handler = new Handler(msg -> {
        // The message is handled after onTick returns, so count is already incremented. Tick 1
        // sees 0 and shows the first-state layout, tick 2 shows showTexts[0], and tick 3 shows
        // showTexts[1]. Callees ignore ticks.
        if (msg.what == 1 && CallManager.getInstance().isCaller()) {
            if (count > 0) {
                csl_call_state_first.setVisibility(GONE);
                tv_call_state.setVisibility(VISIBLE);
                tv_call_state.setText(showTexts[count - 1]);
            } else {
                csl_call_state_first.setVisibility(VISIBLE);
                tv_call_state.setVisibility(GONE);
            }
        }
        return true;
    });

    public void updateCallStateTip(String status, String tip) {
        // status must be non-null, and any value other than "offLine" is ignored. Offline stops
        // further tips and the timeout, and the caller sees the given tip.
        if (status.equals("offLine")) {
            if (timer != null) {
                timer.cancel();
            }
            if (CallManager.getInstance().isCaller()) {
                csl_call_state_first.setVisibility(GONE);
                tv_call_state.setVisibility(VISIBLE);
                tv_call_state.setText(tip);
            }
        }
    }

    public void updatePrice(String price) {
        tv_price.setText( price + "闪豆/分钟");
    }

    public void updateUserInfo(TargetUserBean targetUserBean) {
        // A null nickname or avatar leaves the previous value shown.
        if (targetUserBean.getUser_nickname() != null) {
            tv_name.setText(targetUserBean.getUser_nickname());
        }
        if (targetUserBean.getAvatar() != null) {
            AppUtil.loadImage(AppUtil.toAbsoluteUrl(targetUserBean.getAvatar()), qmui_head);
        }
    }

    public void updateViewState(CallType callType) {
        // For the caller, accept is hidden, reject is relabelled and the price is shown. The blur
        // control appears only for video.
        if (CallManager.getInstance().isCaller()) {
            tv_call_state.setVisibility(GONE);
            btn_call_reject.setText("挂断");
            btn_call_accept.setVisibility(GONE);
            tv_call_type.setVisibility(GONE);
            tv_price.setVisibility(VISIBLE);

            if (callType == CallType.VIDEO) {
                cmv_blur.setVisibility(VISIBLE);
                tv_blur_tip.setVisibility(VISIBLE);
            }
        } else {
            // For the callee, accept is shown, the state text follows the call type, and the blur
            // control and price are hidden.
            if (callType == CallType.VOICE) {
                tv_call_state.setText(R.string.call_player_voice_msg_go);
            } else {
                tv_call_state.setText(R.string.call_player_video_msg_go);
            }
            btn_call_accept.setVisibility(VISIBLE);
            btn_call_reject.setText("拒绝");
            cmv_blur.setVisibility(GONE);
            tv_blur_tip.setVisibility(GONE);
            tv_call_type.setVisibility(VISIBLE);
            tv_price.setVisibility(GONE);
        }

        // The label is set for both roles, though it is hidden for the caller. Other call types
        // keep the current label.
        switch (callType) {
            case VIDEO:
                tv_call_type.setText("视频来电");
                break;
            case VOICE:
                tv_call_type.setText("语音来电");
                break;
        }
    }
}
