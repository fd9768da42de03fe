/*
 * Shows a DialogTaskHall range slider's ends in its online price label and stores them in its
 * minCoin and maxCoin strings.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.widget.rangeSeekBar.OnRangeChangedListener;
import com.telnodex.sny.widget.rangeSeekBar.RangeSeekBar;

class TaskHallLevelRangeListener implements OnRangeChangedListener {
    TaskHallLevelRangeListener(final DialogTaskHall taskHallDialog) {
        this.taskHallDialog = taskHallDialog;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Both ends are truncated to int before they are shown and stored. For example, 12.7 and
        // 80.2 show "12~80" and store "12" and "80".
        taskHallDialog.onLinePriceView.setText(((int) leftValue) + "~" + ((int) rightValue));
        taskHallDialog.minCoin = ((int) leftValue) + "";
        taskHallDialog.maxCoin = ((int) rightValue) + "";

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    final DialogTaskHall taskHallDialog;
}
