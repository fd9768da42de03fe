/*
 * Glide target that loads a drawable on behalf of a view and sets it as a FloatingActionButton's
 * image. AppUtil.loadIntoFab passes the same button as both the view and the button.
 */
package com.telnodex.sny.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;

final class FabImageTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Drawable> {
    final FloatingActionButton fab;

    FabImageTarget(View view, FloatingActionButton fab) {
        super(view);
        this.fab = fab;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fab.setImageDrawable(resource);
    }
    /**
     * Clearing and failure leave the button untouched, so its previous image stays visible.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }
}
