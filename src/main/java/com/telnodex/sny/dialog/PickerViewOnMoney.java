/*
 * Shows a full-screen, bottom-anchored wheel of strings loaded through ServerApi.getOnlineCoins
 * and reports the chosen string unchanged. The constructor only starts that request with an
 * OnMoneyCallback bound to this picker. initView must run afterwards to build the view and dialog,
 * and before that show does nothing because dialog is still null.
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

public class PickerViewOnMoney {
    private Context context;
    private View contentView;
    private Dialog dialog;
    private OnDismissListener dismissListener;
    private WheelView wheelView;
    private TextView cancelView, sureView;
    /**
     * Package-visible and empty at first; the adapter in initView is built from this list, so it
     * must hold the values when initView is called.
     */
    List<String> items = new ArrayList<>();


    public PickerViewOnMoney(Context context) {
        this.context = context;
        loadData();
    }

    private void loadData() {
        ServerApi.getOnlineCoins(context, new OnMoneyCallback(this));
    }

    /**
     * Callable from within this package. It inflates the layout first because createDialog builds
     * the dialog only when contentView is set.
     */
    final void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pickerview_money_on, null,false);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        createDialog();
        wheelView = contentView.findViewById(R.id.wv_year);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        // Starts at the first entry and, because cycling is off, stops at either end.
        wheelView.setCurrentItem(0);
        wheelView.setTextSize(22);
        wheelView.setLineSpacingMultiplier(2);

        wheelView.setCyclic(false);
        cancelView = contentView.findViewById(R.id.tv_picker_cancel);

        cancelView.setOnClickListener(v -> {
            dismiss();
        });

        sureView = contentView.findViewById(R.id.tv_picker_sure);
        sureView.setOnClickListener(v -> {
            int selectDayPosition = wheelView.getCurrentItem();
            // The string under the wheel is passed on as is. With no listener set, the tap leaves
            // the dialog open.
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
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Match-parent size with bottom gravity lets the window fill the screen with its
                // content at the bottom.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.setOnDismissListener(dialogInterface -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(PickerViewOnMoney.this);
                }
            });
        }
    }

    public void dismiss() {
        // Cancels any OkGo requests tagged with this picker before closing the dialog.
        OkGo.getInstance().cancelTag(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private PickerViewOnMoney.OptionsPickerClick listener;

    public interface OptionsPickerClick {
        void optionsClick(String day);
    }

    public void setOptionsClickListener(PickerViewOnMoney.OptionsPickerClick listener) {
        this.listener = listener;
    }
}
