/*
 * Inflates the zoom video layout and finds its container, GL surface and small image view during
 * base initialisation. When registered as a view's touch listener, onTouch drags that view by
 * following raw screen coordinates and, on release, flags whether the finger travelled past the
 * system touch slop. Layout params for a small corner window and a full-size window are built by
 * helper methods.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ZoomVideoView extends AppView implements View.OnTouchListener {
    /**
     * True when the last completed gesture moved beyond mSlop on either axis; onTouch returns it
     * for every event, so a new down returns the previous gesture's result.
     */
    private boolean mClick = false;
    private int mSlop;
    private View mSmallView = null;
    private float upX, upY;
    private float downX, downY;
    private RelativeLayout.LayoutParams mSmallParams;

    private ImageView iv_small_video;
    private GLSurfaceView sgf_local;
    private RelativeLayout rl_video_container;

    public ZoomVideoView(Context context) {
        super(context);
    }

    public ZoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_zoom_video;
    }

    private void zoomOpera() {
    }

    private void smallLocalView() {
    }

    private void largeLocalView() {
    }

    /**
     * Raw screen position of the previous event, used to compute the per-move offset.
     */
    float lastRawX, lastRawY;

    private RelativeLayout.LayoutParams getLargeParams() {
        // -1 is MATCH_PARENT, so these params fill the parent in both directions.
        return new RelativeLayout.LayoutParams(-1, -1);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mSmallParams = getSmallParams();
        rl_video_container = findViewById(R.id.rl_video_container);
        sgf_local = findViewById(R.id.sgf_local);
        iv_small_video = findViewById(R.id.iv_small_video);
    }

    /**
     * 获取视频小窗口按钮容器参数集合
     */

    private RelativeLayout.LayoutParams getSmallParams() {
        // A 120 by 160 dp box pinned to the parent's right edge, 70 dp from the top and 16 dp from
        // the right.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(getContext(), 120), QMUIDisplayHelper.dp2px(getContext(), 160));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.setMargins(0, QMUIDisplayHelper.dp2px(getContext(), 70), QMUIDisplayHelper.dp2px(getContext(), 16), 0);
        return params;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSmallView = v;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are truncated to int before lastRawX is updated, so a move from 100.0 to
                // 112.7 shifts the view 12 px and the leftover 0.7 is not carried forward.
                int newX = (int) (event.getRawX() - lastRawX);
                int newY = (int) (event.getRawY() - lastRawY);
                mSmallView.layout(mSmallView.getLeft() + newX, mSmallView.getTop() + newY,
                        mSmallView.getRight() + newX, mSmallView.getBottom() + newY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getRawX();
                upY = event.getRawY();
                mClick = Math.abs(upX - downX) > mSlop
                        || Math.abs(upY - downY) > mSlop;
                if (mClick)
                    AppView.isViewUnder(mSmallView, event);
                break;
        }
        return mClick;
    }
}
