/*
 * Bottom-sheet listener for the comment sheet that reacts only to state changes; it reaches the
 * input view through the activity's talkInput field.
 */
package com.telnodex.sny.ui.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * Closing the comment sheet also closes the keyboard that typing a comment opened.
 */
class TalkSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final NewVideoPlayerActivity activity;

    TalkSheetCallback(NewVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the collapsed state counts; dragging, settling or expanding leaves the keyboard as
        // it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            QMUIKeyboardHelper.hideKeyboard(activity.talkInput);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
