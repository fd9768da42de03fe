/*
 * Parcelable snapshot of a range seek bar's bounds, minimum range, step count and thumb positions,
 * carried together with the superclass's view state.
 */
package com.telnodex.sny.widget.rangeSeekBar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * save current RangeSeekBar value when onSaveInstanceState called
 */

public class SavedState extends View.BaseSavedState {
    public float leftPosition, rightPosition;
    public float minRange, minValue, maxValue;
    public int stepCount;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, after the superclass's
     * own data; reordering either side corrupts the restored values.
     */
    private SavedState(Parcel in) {
        super(in);
        minValue = in.readFloat();
        maxValue = in.readFloat();
        minRange = in.readFloat();
        stepCount = in.readInt();
        leftPosition = in.readFloat();
        rightPosition = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(minValue);
        out.writeFloat(maxValue);
        out.writeFloat(minRange);
        out.writeInt(stepCount);
        out.writeFloat(leftPosition);
        out.writeFloat(rightPosition);
    }

    /**
     * Parcelable lookup requires this static CREATOR to rebuild instances.
     */
    public static final Creator<SavedState> CREATOR = new SavedStateCreator();
}
