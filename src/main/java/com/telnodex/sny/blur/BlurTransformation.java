/*
 * Glide bitmap transformation that blurs each loaded bitmap through the shared RenderScriptBlur
 * instance, using the context given at construction.
 */
package com.telnodex.sny.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int x, int y) {

        // Scales the source to the target size x by y, then blurs it with a fixed radius of 20.
        return RenderScriptBlur.getInstance().blur(context,toTransform,20f,x, y);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
