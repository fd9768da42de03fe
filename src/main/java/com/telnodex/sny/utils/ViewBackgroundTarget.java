/*
 * Glide target that shows a loaded drawable as a view's background instead of as image content;
 * AppUtil.loadRoundedImage uses it.
 */
package com.telnodex.sny.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;

final class ViewBackgroundTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Drawable> {

    ViewBackgroundTarget(View view) {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }
    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        // When Glide clears the request, the background becomes the placeholder, so the view stops
        // drawing the released drawable; a null placeholder removes the background.
        view.setBackground(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }
}
