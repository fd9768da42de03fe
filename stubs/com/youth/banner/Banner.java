// Stand-in for youth banner 1.4.x (com.youth.banner:banner): a paged strip of images with a dot
// for each, which moves on to the next image every few seconds while shown and not touched.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends ImagePagerStrip {

    private static final long DELAY_MILLIS = 2000;

    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs, new ViewPager(context), DELAY_MILLIS, true);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    /** Builds one page per image, loads them through the image loader and starts turning pages. */
    public Banner start() {
        showPages(mImages.size());
        setAutoPlay(true);
        return this;
    }

    @Override
    protected ImageView createPage(int position) {
        ImageView view = mImageLoader.createImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageLoader.displayImage(getContext(), mImages.get(position), view);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlay(true);
    }
}
