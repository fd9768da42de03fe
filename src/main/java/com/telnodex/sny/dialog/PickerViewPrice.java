/*
 * Shows a centred dialog with one cyclic wheel over the caller's list of strings and reports the
 * chosen string to a listener. The constructor builds the view and dialog at once, so show can be
 * called straight away. Closing cancels OkGo requests tagged with this picker and notifies the
 * dismiss listener when one has been set.
 */
package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class PickerViewPrice {
    private Context context;
    private View contentView;
    private Dialog dialog;
    private OnDismissListener dismissListener;
    private WheelView wheelView;
    private TextView cancelView, sureView;
    /**
     * The constructor replaces this with the caller's list, which the adapter and the confirm
     * handler share by index.
     */
    private List<String> items = new ArrayList<>();

    public PickerViewPrice(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_price, null,false);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        // Must follow the inflate, since createDialog skips building when contentView is null.
        createDialog();
        wheelView = (WheelView)contentView.findViewById(R.id.wv_year);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        // Opens on the first entry, and cyclic mode lets the wheel wrap from last to first.
        wheelView.setCurrentItem(0);
        wheelView.setTextSize(22);
        wheelView.setLineSpacingMultiplier(2);

        wheelView.setCyclic(true);
        cancelView = contentView.findViewById(R.id.tv_picker_cancel);

        cancelView.setOnClickListener(v -> {
            dismiss();
        });

        sureView = contentView.findViewById(R.id.tv_picker_sure);
        sureView.setOnClickListener(v -> {
            // getCurrentItem returns a position in items, so the string at that position is the
            // one reported.
            int selectDayPosition = wheelView.getCurrentItem();
            // Without a listener, the confirm tap neither reports a value nor closes the dialog.
            if (listener != null) {
                listener.optionsClick(items.get(selectDayPosition));
                dismiss();
            }
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void createDialog() {
        if (contentView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(true);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                window.setGravity(Gravity.CENTER);
            }
            // Forwards every close, whatever triggers it, to dismissListener, but only when one
            // has been set.
            dialog.setOnDismissListener(dialogInterface -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(PickerViewPrice.this);
                }
            });
        }
    }

    public void dismiss() {
        OkGo.getInstance().cancelTag(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String day);
    }

    public void setOptionsClickListener(PickerViewPrice.OptionsPickerClick listener) {
        this.listener = listener;
    }
}
