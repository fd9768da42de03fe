/*
 * Single-method callback handing the implementer two integers, viewWhat and what.
 */
package com.telnodex.sny.widget.interfacepack;

/**
 * 选择器点击事件监听器
 */

public interface SetSwitchViewChooseListener {
    void ChooseWhat(int viewWhat, int what);
}
