// Stand-in for the in-house float-window module (com.permission), under the short names its callers
// use: FloatWindow.b() starts a request; a(View) sets the view, b(int) its width, a(int) its height,
// c(int) its x; a(Runnable) runs on a tap and a(AuthPermissionListener) hears whether drawing over
// other apps is allowed; a(Context) shows the window, which the user can drag. FloatWindow.b().a()
// removes the window that is showing.
package com.permission;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

public class FloatWindow {

    private static View sShownView;
    private static WindowManager sWindowManager;

    private View mView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mX;
    private Runnable mOnClick;
    private AuthPermissionListener mPermissionListener;

    private FloatWindow() {
    }

    public static FloatWindow b() {
        return new FloatWindow();
    }

    public FloatWindow a(View view) {
        mView = view;
        return this;
    }

    /** Width in pixels. */
    public FloatWindow b(int width) {
        mWidth = width;
        return this;
    }

    /** Height in pixels. */
    public FloatWindow a(int height) {
        mHeight = height;
        return this;
    }

    /** Distance from the screen's left edge in pixels. */
    public FloatWindow c(int x) {
        mX = x;
        return this;
    }

    public FloatWindow a(Runnable onClick) {
        mOnClick = onClick;
        return this;
    }

    public FloatWindow a(AuthPermissionListener listener) {
        mPermissionListener = listener;
        return this;
    }

    /** Shows the window when the app may draw over other apps; either way the listener hears it. */
    public void a(Context context) {
        Context app = context.getApplicationContext();
        boolean allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(app);
        if (!allowed) {
            if (mPermissionListener != null) {
                mPermissionListener.onFail();
            }
            return;
        }
        a();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(mWidth, mHeight,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = mX;
        params.y = context.getResources().getDisplayMetrics().heightPixels / 3;
        mView.setOnTouchListener(new DragListener(windowManager, params, mOnClick,
                ViewConfiguration.get(context).getScaledTouchSlop()));
        windowManager.addView(mView, params);
        sShownView = mView;
        sWindowManager = windowManager;
        if (mPermissionListener != null) {
            mPermissionListener.onSuccess();
        }
    }

    /** Removes the window that is showing, if any. */
    public void a() {
        if (sShownView != null && sWindowManager != null) {
            if (sShownView.isAttachedToWindow()) {
                sWindowManager.removeView(sShownView);
            }
        }
        sShownView = null;
        sWindowManager = null;
    }

    /** Moves the window with the finger; a touch that does not move is a tap. */
    private static class DragListener implements View.OnTouchListener {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private final Runnable onClick;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        DragListener(WindowManager windowManager, WindowManager.LayoutParams params, Runnable onClick, int touchSlop) {
            this.windowManager = windowManager;
            this.params = params;
            this.onClick = onClick;
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    moved = moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    if (moved) {
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(view, params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved && onClick != null) {
                        onClick.run();
                    }
                    return true;
            }
            return false;
        }
    }
}
