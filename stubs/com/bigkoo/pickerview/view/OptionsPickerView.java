// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) OptionsPickerView: one or two linked wheels of options in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * The second wheel lists the entries that belong to the first wheel's current item and starts
 * again at its first entry whenever the first wheel moves. m() hands the current indexes to the
 * builder's listener.
 */
public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        Context context = builder.context;
        listener = builder.optionsSelectListener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // With layoutRes 0 this stub adds no confirm or cancel buttons, unlike the library's
        // default title bar, so nothing inside the picker calls returnData or dismiss.
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) builder.customListener.customLayout(custom);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel(context, builder);
        wheel2 = newWheel(context, builder);
        wheel2.setVisibility(View.GONE);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheel1.setOnItemSelectedListener(this::showSecond);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static WheelView newWheel(Context context, OptionsPickerBuilder builder) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(builder.textSizeContent);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        return wheel;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        showSecond(0);
    }

    /**
     * The second wheel always goes back to index 0 here; the library keeps its current index,
     * clamped to the new list's last entry, unless restoring is asked for.
     */
    private void showSecond(int option1) {
        if (items2 == null) return;
        List<T> second = option1 >= 0 && option1 < items2.size() ? items2.get(option1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(second == null ? Collections.<T>emptyList() : second));
        wheel2.setCurrentItem(0);
    }

    /** Selects the first wheel's item at option1, and the first entry of its second wheel. */
    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
        showSecond(wheel1.getCurrentItem());
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    /** Closes the picker. */
    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /** Hands the current indexes to the listener. */
    public void returnData() {
        if (listener != null) {
            int option2 = items2 == null ? 0 : wheel2.getCurrentItem();
            // The third index is fixed at 0 here; the library reports its third wheel, which this
            // stub lacks.
            listener.onOptionsSelect(wheel1.getCurrentItem(), option2, 0, null);
        }
    }
}
