/*
 * Connects the banner library's image hook to AppUtil.loadImage, turning each path object into a
 * string first.
 */
package com.telnodex.sny.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String concatenation turns a null path into the text "null" instead of throwing.
        AppUtil.loadImage(path + "", imageView);
    }
}
