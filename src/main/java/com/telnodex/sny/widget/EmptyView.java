/*
 * Placeholder view inflated from view_empty that shows an image and a message, both supplied by
 * the caller. onBaseInit binds the child views and the two setters write straight to them, so the
 * setters work only after that binding has run.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;

public class EmptyView extends AppView {


    private ConstraintLayout cl_empty_service;
    private ImageView iv_no_service;
    private TextView tv_no_service;

    public EmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_empty;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        cl_empty_service = findViewById(R.id.cl_empty_service);
        iv_no_service = findViewById(R.id.iv_no_service);
        tv_no_service = findViewById(R.id.tv_no_service);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a drawable resource id. The message setter below writes to the text view in the same
     * direct way.
     */
    public void setEmptyImageResId(int resId) {
        iv_no_service.setImageResource(resId);
    }
    public void setEmptyMessage(String msg) {
        tv_no_service.setText(msg);
    }
}
