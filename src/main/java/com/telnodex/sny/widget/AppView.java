/*
 * A FrameLayout base for custom views that inflates its content layout while it is being
 * constructed, then lets subclasses finish setup in onBaseInit. While attached to a window it
 * registers itself with the hosting BaseActivity through registerView, and detaching unregisters
 * it. Back-key presses and touch-down events become onBackPressed, onTouchDownInside or
 * onTouchDownOutside calls only while the view is visible and has a parent. Runnables posted
 * before the first layout are queued and run when onLayout happens; detaching drops the queue and
 * resets the layout flag.
 */
package com.telnodex.sny.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.callback.ActivityDispatchKeyEventCallback;
import com.telnodex.sny.base.callback.ActivityDispatchTouchEventCallback;
import com.telnodex.sny.base.callback.ActivityLifecycleCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AppView extends FrameLayout implements ActivityDispatchKeyEventCallback,
        ActivityDispatchTouchEventCallback, View.OnClickListener, ActivityLifecycleCallback {

    /**
     * When true, onTouchEvent reports every event as handled even if the FrameLayout default would
     * not.
     */
    private boolean mConsumeTouchEvent = false;
    /**
     * Gates registerActivityEvent; unregisterActivityEvent ignores it and checks only
     * mHasRegisterActivityEvent.
     */
    private boolean mNeedRegisterActivityEvent = true;
    /**
     * Keeps registerView and unregisterView paired, so repeated attach or detach calls reach the
     * BaseActivity at most once each.
     */
    private boolean mHasRegisterActivityEvent = false;
    /**
     * Set by onLayout and cleared on detach; decides whether postLayoutRunnable runs a runnable at
     * once or queues it.
     */
    private boolean mHasOnLayout = false;
    /**
     * Created lazily and set back to null whenever it is emptied, so null means nothing is
     * pending.
     */
    private List<Runnable> mListLayoutRunnable;

    public AppView(@NonNull Context context) {
        super(context);
        baseInit();
    }

    public AppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        baseInit();
    }

    public AppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    /**
     * Runs inside the superclass constructor, so subclass overrides of onCreateContentView and
     * onBaseInit execute before the subclass constructor body, and a subclass field initializer
     * would overwrite anything onBaseInit assigned to that field.
     */
    private void baseInit() {
        int id = onCreateContentView();
        // A layout id of 0, the default, inflates nothing and leaves the view empty.
        if (id != 0) {
            setContentView(id);
        }
        onBaseInit();

    }

    /**
     * 初始化的大部分工作，在BaseInit中在setContentView(...)之后完成
     */
    protected void onBaseInit() {

    }

    /**
     * Hook for a touch-down inside this view's visible area; its return value becomes the result
     * of dispatchTouchEvent.
     */
    protected boolean onTouchDownInside(MotionEvent motionEvent) {
        return false;
    }

    protected boolean onTouchDownOutside(MotionEvent motionEvent) {
        return false;
    }

    public static Rect getGlobalVisibleRect(View view) {
        return getGlobalVisibleRect(view, null);
    }

    /**
     * A null or non-VISIBLE view leaves outRect untouched, so with no rectangle passed in the
     * result is an empty Rect that contains no point.
     */
    public static Rect getGlobalVisibleRect(View view, Rect outRect) {
        if (outRect == null) {
            outRect = new Rect();
        }
        if (view != null && view.getVisibility() == VISIBLE) {
            view.getGlobalVisibleRect(outRect);
        }
        return outRect;
    }

    public static boolean isViewUnder(View v, MotionEvent event) {
        // Compares the raw pointer coordinates with the global visible rectangle; a null event
        // counts as not under the view.
        return event != null && isViewUnder(v, (int) event.getRawX(), (int) event.getRawY());
    }

    public static boolean isViewUnder(View v, int rawX, int rawY) {
        Rect rect = getGlobalVisibleRect(v);
        // The right and bottom edges are exclusive: a rectangle (100,200)-(300,400) contains
        // (150,250) but not (300,250).
        return rect != null && rect.contains(rawX, rawY);
    }

    /**
     * Runs queued runnables in the order they were posted and removes each one only after it has
     * run, so a runnable that throws leaves itself and the later ones queued.
     */
    private void runLayoutRunnableIfNeed() {
        if (mListLayoutRunnable != null && !mListLayoutRunnable.isEmpty()) {
            Iterator<Runnable> iterator = mListLayoutRunnable.iterator();
            while (iterator.hasNext()) {
                Runnable runnable = iterator.next();
                runnable.run();
                iterator.remove();
            }
            mListLayoutRunnable = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(Activity activity, KeyEvent event) {
        // An invisible or parentless view returns false, so the activity goes on handling the
        // event.
        if (isVisible() && getParent() != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    // Only the BACK key-down reaches onBackPressed; its return value tells the
                    // caller whether the press was consumed.
                    return onBackPressed();
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(Activity activity, MotionEvent ev) {
        if (isVisible() && getParent() != null) {
            // Only the first-pointer down action matches; later pointers arrive as
            // ACTION_POINTER_DOWN and return false.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (isViewUnder(this, ev)) {
                    return onTouchDownInside(ev);
                } else {
                    return onTouchDownOutside(ev);
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns false by default so back handling continues elsewhere; subclasses return true to
     * consume it.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected int onCreateContentView() {
        return 0;
    }

    /**
     * Returns an Activity only when the context is the Activity itself; a wrapping context gives
     * null, which also skips event registration.
     */
    public Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        registerActivityEvent();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending runnables are discarded, not run, and after reattaching new posts queue again
        // until the next layout.
        mHasOnLayout = false;
        if (mListLayoutRunnable != null) {
            mListLayoutRunnable.clear();
            mListLayoutRunnable = null;
        }
        unregisterActivityEvent();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag is set before the queue runs, so a runnable that posts another runs it
        // immediately instead of queuing it.
        mHasOnLayout = true;
        runLayoutRunnableIfNeed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mConsumeTouchEvent) {
            // The FrameLayout handling still runs for its side effects, but its result is ignored
            // and the event is claimed.
            super.onTouchEvent(event);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Returns true when the runnable ran at once after a layout, and false when it was queued
     * until the next onLayout.
     */
    public boolean postLayoutRunnable(Runnable runnable) {
        if (mHasOnLayout) {
            runnable.run();
            return true;
        } else {
            if (mListLayoutRunnable == null) {
                mListLayoutRunnable = new ArrayList<>();
            }
            mListLayoutRunnable.add(runnable);
            return false;
        }
    }

    public final void registerActivityEvent() {
        if (mNeedRegisterActivityEvent) {
            if (getBaseActivity() != null && !mHasRegisterActivityEvent) {
                getBaseActivity().registerView(this);
                mHasRegisterActivityEvent = true;
            }
        }
    }

    /**
     * Returns true only if the runnable was still queued; removing the last one resets the list to
     * null.
     */
    public boolean removeLayoutRunnable(Runnable runnable) {
        if (mListLayoutRunnable != null && !mListLayoutRunnable.isEmpty()) {
            boolean remove = mListLayoutRunnable.remove(runnable);
            if (mListLayoutRunnable.isEmpty()) {
                mListLayoutRunnable = null;
            }
            return remove;
        } else {
            return false;
        }
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        // Inflating with attachToRoot true puts the layout's root inside this FrameLayout,
        // replacing any earlier content.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view);
    }

    public void setContentView(View view, LayoutParams params) {
        removeAllViews();
        addView(view, params);
    }

    public final void unregisterActivityEvent() {
        if (getBaseActivity() != null && mHasRegisterActivityEvent) {
            getBaseActivity().unregisterView(this);
            mHasRegisterActivityEvent = false;
        }
    }

    /**
     * The activity lifecycle callbacks below do nothing by default; subclasses override only those
     * they need.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //nothing
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //nothing
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //nothing
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //nothing
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        //nothing
    }

    @Override
    public void onActivityRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        //nothing
    }

}
