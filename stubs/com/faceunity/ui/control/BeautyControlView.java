// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): the beauty control panel, as a plain view
// with no sliders. It keeps the beauty settings it is given and hands them back.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.faceunity.BeautyParams;
import com.faceunity.OnFUControlListener;

public class BeautyControlView extends FrameLayout {
    private BeautyParams beautyParams = new BeautyParams();

    public BeautyControlView(Context context) {
        super(context);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without sliders nothing is ever chosen, so the listener is never called. */
    public void setOnFUControlListener(OnFUControlListener listener) {
    }

    public void updateSettings(BeautyParams params) {
        if (params != null) {
            beautyParams = params;
        }
    }

    public BeautyParams getBeautyParams() {
        return beautyParams;
    }

    /** The slider panel that these open and close does not exist in the plain view. */
    public void check() {
    }

    public void hideBottomLayoutAnimator() {
    }

    public void onResume() {
    }
}
