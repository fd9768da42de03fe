// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): receives the chosen index of each option column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
