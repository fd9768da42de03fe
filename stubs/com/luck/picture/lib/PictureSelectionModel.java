// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): PictureSelectionModel,
// the options of one pick. maxSelectNum, withAspectRatio and forResult go by their own names; the
// look, crop, compress and recording options, whose callers don't show which each one is, keep the
// short names they use. Only the most that may be picked matters to the stand-in; the other
// options have nothing to act on.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum;

    PictureSelectionModel(PictureSelector selector, int mimeType, int maxSelectNum) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.maxSelectNum = maxSelectNum;
    }

    /** The most that may be picked; a camera shot stays one. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.min(this.maxSelectNum, maxSelectNum);
        return this;
    }

    public PictureSelectionModel b(boolean enabled) {
        return this;
    }

    public PictureSelectionModel c(boolean enabled) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        return this;
    }

    public PictureSelectionModel e(boolean enabled) {
        return this;
    }

    public PictureSelectionModel f(int value) {
        return this;
    }

    public PictureSelectionModel g(boolean enabled) {
        return this;
    }

    public PictureSelectionModel g(int value) {
        return this;
    }

    public PictureSelectionModel h(boolean enabled) {
        return this;
    }

    public PictureSelectionModel h(int value) {
        return this;
    }

    public PictureSelectionModel j(int value) {
        return this;
    }

    public PictureSelectionModel k(int value) {
        return this;
    }

    public PictureSelectionModel l(int value) {
        return this;
    }

    public PictureSelectionModel m(boolean enabled) {
        return this;
    }

    public PictureSelectionModel q(boolean enabled) {
        return this;
    }

    public PictureSelectionModel r(boolean enabled) {
        return this;
    }

    /**
     * Picks, then hands the result to the caller's onActivityResult later on the main thread:
     * RESULT_OK with the media, or RESULT_CANCELED and no data when none was on offer.
     */
    public void forResult(int requestCode) {
        ArrayList<LocalMedia> picked = PictureSelector.offered(mimeType, maxSelectNum);
        int resultCode = picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Intent data = picked.isEmpty() ? null : new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked);
        new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode, resultCode, data));
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        if (selector.fragment != null) {
            selector.fragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(selector.activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
