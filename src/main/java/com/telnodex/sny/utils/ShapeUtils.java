/*
 * Static helpers that give a view a background or a fixed width or height, and read pixel sizes
 * from the system display metrics.
 */
package com.telnodex.sny.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and backgrounds for dialog content views.
 */
public class ShapeUtils {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setWidth(View view, int width) {
        // A view not yet added to a parent has no layout params, so layoutParams supplies a
        // WRAP_CONTENT pair; setLayoutParams then applies the new width.
        ViewGroup.LayoutParams params = layoutParams(view);
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = layoutParams(view);
        params.height = height;
        view.setLayoutParams(params);
    }

    private static ViewGroup.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null ? params : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The left and right margin that a full-width dialog keeps: 16dp on each side.
     */
    public static int getHorizontalInset() {
        // The 32dp total is scaled by density and rounded, so density 3 gives 96 pixels and
        // density 1.5 gives 48.
        return Math.round(32 * Resources.getSystem().getDisplayMetrics().density);
    }
}
