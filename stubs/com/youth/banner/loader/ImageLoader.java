// Stand-in for youth banner 1.4.x (com.youth.banner:banner): loads one banner image into the
// ImageView that the banner makes for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
