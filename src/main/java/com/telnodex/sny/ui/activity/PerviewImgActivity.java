/*
 * Shows one image full screen in a PhotoView. start puts the path in the intent under
 * EXTRA_IMAGE_PATH. initView finds the PhotoView and initData loads the path into it, so initView
 * must run first.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.utils.AppUtil;
import com.github.chrisbanes.photoview.PhotoView;

public class PerviewImgActivity extends BaseActivity{
    public static final String EXTRA_IMAGE_PATH = "IMAGE_PATH";
    private String imagePath;
    private PhotoView photoView;


    public final static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, PerviewImgActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // A missing extra gives null, and then nothing is loaded.
        if (imagePath != null) {
            AppUtil.loadImage(imagePath, photoView);
        }

    }

    @Override
    public void initView() {
        photoView = (PhotoView) findViewById(R.id.photo_view);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_per_view_img;
    }

    @Override
    public void initSet() {
    }


}
