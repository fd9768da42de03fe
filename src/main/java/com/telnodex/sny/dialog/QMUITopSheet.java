package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A sheet that drops in from the top of the screen and slides back up when dismissed. The
 * subclass sets its content view and places the window.
 */
public class QMUITopSheet extends Dialog {
    private static final int DURATION = 200;
    private View contentView;
    private boolean dismissing;

    public QMUITopSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    /**
     * Where the content sits while hidden: one own height above its place.
     */
    protected void moveOut(View content) {
        content.setTranslationY(-content.getHeight());
    }

    @Override
    public void show() {
        super.show();
        dismissing = false;
        if (contentView != null) {
            contentView.post(() -> {
                moveOut(contentView);
                contentView.animate().translationX(0).translationY(0).setDuration(DURATION).start();
            });
        }
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        // A sheet that was never laid out has nothing to slide, so it closes at once.
        if (contentView == null || !isShowing() || contentView.getHeight() == 0) {
            super.dismiss();
            return;
        }
        dismissing = true;
        contentView.animate().cancel();
        float x = contentView.getTranslationX();
        float y = contentView.getTranslationY();
        moveOut(contentView);
        float toX = contentView.getTranslationX();
        float toY = contentView.getTranslationY();
        contentView.setTranslationX(x);
        contentView.setTranslationY(y);
        contentView.animate().translationX(toX).translationY(toY).setDuration(DURATION)
                .withEndAction(() -> {
                    dismissing = false;
                    QMUITopSheet.super.dismiss();
                }).start();
    }
}
