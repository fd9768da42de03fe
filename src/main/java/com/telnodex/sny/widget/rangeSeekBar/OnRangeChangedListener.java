package com.telnodex.sny.widget.rangeSeekBar;

/**
 * Receives value changes and the start and end of touch tracking; isLeft tells which thumb moved.
 */
public interface OnRangeChangedListener {

    /**
     * callback method of RangeSeekBar
     * 依赖当前seekBar两个滑块的当前值、相对位置的接口
     * @param view        RangeSeekBar
     * @param leftValue   left thumb value | 左边滑块值
     * @param rightValue  right thumb value  | 右边滑块值
     * @param isFromUser  value changes caused by user | 这个值的改变是否来自用户
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * callback method of RangeSeekBar
     * 滑块开始滑动时回调
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * 滑块停止滑动时回调
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
