package com.telnodex.sny.widget.rangeSeekBar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Reads a SavedState back in the order SavedState.writeToParcel wrote it: the superclass state,
 * then minValue, maxValue, minRange, stepCount and both positions.
 */
class SavedStateCreator implements Parcelable.Creator<SavedState> {

    @Override
    public SavedState createFromParcel(Parcel in) {
        Parcelable superState = in.readParcelable(SavedState.class.getClassLoader());
        SavedState state = new SavedState(superState != null ? superState : AbsSavedState.EMPTY_STATE);
        state.minValue = in.readFloat();
        state.maxValue = in.readFloat();
        state.minRange = in.readFloat();
        state.stepCount = in.readInt();
        state.leftPosition = in.readFloat();
        state.rightPosition = in.readFloat();
        return state;
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
