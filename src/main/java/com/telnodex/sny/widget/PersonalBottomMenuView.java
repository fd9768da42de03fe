/*
 * An AppView that supplies the view_personal_botttom_menu layout and, once initialised, holds
 * three shadowed layouts from it. playAnimitor starts three independent YoYo animations with
 * BaseAnimator, one per layout, and each animation makes its layout visible when it starts.
 * onBaseInit must have run before playAnimitor, because the lambdas and playOn use the fields it
 * assigns.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.animation.BaseAnimator;
import com.daimajia.androidanimations.library.YoYo;

public class PersonalBottomMenuView extends AppView{
    private ShadowConstraintLayout cl_chatO2O;
    private ShadowConstraintLayout cl_chat_message;
    private ShadowConstraintLayout cl_chat_voice;

    public PersonalBottomMenuView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        // The lookups below read children of the content layout, so they follow the base
        // initialisation.
        super.onBaseInit();
        cl_chatO2O = findViewById(R.id.cl_chatO2O);
        cl_chat_message = findViewById(R.id.cl_chat_message);
        cl_chat_voice = findViewById(R.id.cl_chat_voice);
    }

    /**
     * The three animations are started one after another and run at the same time; only their
     * durations differ. The first layout gets 880 ms and the other two get 1080 ms, so the first
     * finishes 200 ms earlier. Visibility is set in onStart, so a layout hidden in XML appears
     * just as its animation begins rather than before.
     */
    public void playAnimitor(){
        YoYo.with(new BaseAnimator())
                .duration(880)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onStart(animator -> cl_chatO2O.setVisibility(VISIBLE))
                .playOn(cl_chatO2O);

        YoYo.with(new BaseAnimator())
                .duration(1080)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onStart(animator -> cl_chat_message.setVisibility(VISIBLE))
                .playOn(cl_chat_message);

        YoYo.with(new BaseAnimator())
                .duration(1080)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onStart(animator -> cl_chat_voice.setVisibility(VISIBLE))
                .playOn(cl_chat_voice);

    }


    public PersonalBottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalBottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_personal_botttom_menu;
    }
}
