/*
 * Shows a DialogTaskHall range slider's ends in its offline price label and stores them in its
 * realityMinCoin and realityMaxCoin strings.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.widget.rangeSeekBar.OnRangeChangedListener;
import com.telnodex.sny.widget.rangeSeekBar.RangeSeekBar;

class TaskHallMoneyRangeListener implements OnRangeChangedListener {
    TaskHallMoneyRangeListener(final DialogTaskHall taskHallDialog) {
        this.taskHallDialog = taskHallDialog;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The label shows whole units of 10,000 (万) through integer division, while the fields
        // keep the full values. For example, 25000.0 and 150000.0 show "2万~15万" but store "25000"
        // and "150000".
        taskHallDialog.offLinePriceView.setText((((int) leftValue) / 10000) + "万~" + (((int) rightValue) / 10000) + "万");
        taskHallDialog.realityMinCoin = ((int) leftValue) + "";
        taskHallDialog.realityMaxCoin = ((int) rightValue) + "";
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    final DialogTaskHall taskHallDialog;
}
