/*
 * Bottom sheet for choosing a count from 1 to 5 with minus and plus buttons, together with an
 * on/off switch. On OK it reports both values through OnCountSelectedListener. The count and the
 * switch state come from the constructor. The buttons change count directly and show a toast when
 * a limit is hit, and the switch's change handling is passed to InviteCountSwitchListener along
 * with this dialog.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.SwitchButton;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class DialogInviteNewCount extends QMUIBottomSheet {

    private TextView cancelText, okText;
    private TextView countText;
    private ImageView reduceView, addView;
    private SwitchButton switchButton;
    /**
     * A value of 1 turns the switch on when the dialog opens. Whatever value is here when OK is
     * tapped is passed to the listener as-is.
     */
    int checkState;
    /**
     * Read by the click handlers at the moment of each click, so changes made after initViews
     * still take effect.
     */
    private int count;
    private OnCountSelectedListener listener;
    private Context context;

    public DialogInviteNewCount(Context context, int count, int checkState) {
        super(context);
        this.context = context;
        this.count = count;
        this.checkState  = checkState;
        setCancelable(false);
        setContentView(R.layout.dialog_invite_count_new);
        initViews();

        // The clamp runs after the handlers are attached but before anything is shown. Because the
        // handlers read the field, a starting count of 0 is displayed and reported as 1.
        if(this.count < 1){
            this.count = 1;
        }

        countText.setText(String.valueOf(this.count));
        switchButton.setChecked(this.checkState == 1);
    }

    private void initViews() {
        countText = findViewById(R.id.tv_count);
        reduceView = findViewById(R.id.iv_reduce);
        addView = findViewById(R.id.iv_add);
        cancelText = findViewById(R.id.tv_cancel);
        okText = findViewById(R.id.tv_ok);
        switchButton = findViewById(R.id.switch_bt);

        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        okText.setOnClickListener(v -> {
            if(listener != null) {
                listener.onCountSelected(count, checkState);
            }
            dismiss();
        });
        reduceView.setOnClickListener(v -> {
            // With count at 1 the value stays put and a toast is shown, so the minimum is 1.
            if(count > 1){
                count--;
                countText.setText(String.valueOf(count));
            }else{
                ToastUtil.showToast(context, "人数不能再减了", Gravity.CENTER);
            }
        });

        addView.setOnClickListener(v -> {
            // The plus button stops at 5. For example, from 4 one tap gives 5, and the next tap
            // only shows a toast.
            if(count < 5){
                count++;
                countText.setText(String.valueOf(count));
            }else{
                ToastUtil.showToast(context, "人数不能再加了", Gravity.CENTER);
            }

        });

        switchButton.setOnCheckedChangeListener(new InviteCountSwitchListener(this));


    }

    public void setOnCountSelectedListener(OnCountSelectedListener listener){
        this.listener = listener;
    }

    public interface OnCountSelectedListener{
        void onCountSelected(int count, int checkState);
    }
    
}
