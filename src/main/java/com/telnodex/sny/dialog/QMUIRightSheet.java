package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;

/**
 * A sheet that slides in from the right edge and back out when dismissed.
 */
public class QMUIRightSheet extends QMUITopSheet {

    public QMUIRightSheet(Context context) {
        super(context);
    }

    @Override
    protected void moveOut(View content) {
        content.setTranslationX(content.getWidth());
    }
}
