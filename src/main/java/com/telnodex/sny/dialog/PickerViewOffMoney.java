/*
 * Shows a full-screen, bottom-anchored wheel of amounts and reports the chosen one, multiplied by
 * 10000, as an int. The constructor only starts the ServerApi.getRealityCoins request with an
 * OffMoneyCallback bound to this picker. The view and dialog exist only after initView runs, and
 * until then show does nothing because dialog is still null.
 */
package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.api.ServerApi;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class PickerViewOffMoney {
    private Context context;
    private View contentView;
    private Dialog dialog;
    private OnDismissListener dismissListener;
    private WheelView wheelView;
    private TextView cancelView, sureView;
    /**
     * Package-visible and empty at first; initView builds the wheel adapter from whatever this
     * list holds at that moment, so it must be filled before initView runs.
     */
    List<String> items = new ArrayList<>();


    public PickerViewOffMoney(Context context) {
        this.context = context;
        loadData();
    }

    private void loadData() {
        ServerApi.getRealityCoins(context, new OffMoneyCallback(this));
    }

    /**
     * Package-private, so it can be called from within this package. It works in a fixed order:
     * inflate the layout, create the dialog around it, then wire the wheel and buttons.
     */
    final void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_money, null,false);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        createDialog();
        wheelView = contentView.findViewById(R.id.wv_year);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        // Opens on the fifth entry, which requires at least five items.
        wheelView.setCurrentItem(4);
        wheelView.setTextSize(22);
        wheelView.setLineSpacingMultiplier(2);

        // Cycling is off, so the wheel stops at both ends instead of wrapping.
        wheelView.setCyclic(false);
        cancelView = contentView.findViewById(R.id.tv_picker_cancel);

        cancelView.setOnClickListener(v -> {
            dismiss();
        });

        sureView = contentView.findViewById(R.id.tv_picker_sure);
        sureView.setOnClickListener(v -> {
            int selectDayPosition = wheelView.getCurrentItem();
            if (listener != null) {
                // Parses the chosen string and multiplies it by 10000, so "5" is reported as
                // 50000. A non-numeric entry throws NumberFormatException, and without a listener
                // the tap does nothing.
                listener.optionsClick(10000*Integer.valueOf(items.get(selectDayPosition)));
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
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full width and height, together with bottom gravity, make the window cover the
                // screen with its content anchored at the bottom.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.setOnDismissListener(dialogInterface -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(PickerViewOffMoney.this);
                }
            });
        }
    }

    public void dismiss() {
        // Cancels OkGo requests tagged with this picker, then closes the dialog if it has been
        // built.
        OkGo.getInstance().cancelTag(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private PickerViewOffMoney.OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(int month);
    }

    public void setOptionsClickListener(PickerViewOffMoney.OptionsPickerClick listener) {
        this.listener = listener;
    }
}
