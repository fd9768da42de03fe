/*
 * Modal confirm dialog with a tips line, a name and two buttons. Either button calls the matching
 * OnConfirmListener method if one is set, then dismisses.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class DialogUnBind extends QMUIDialog{
    private TextView tipsView;
    private TextView nameView;
    private Button cancelButton;
    private Button submitButton;

    private OnConfirmListener listener;

    public interface OnConfirmListener{
        void onCancel();
        void onSubmit();
    }

    public DialogUnBind(Context context) {
        super(context);
        setContentView(R.layout.dialog_unbind);
        // Back presses and outside taps do nothing, so the dialog closes only through its two
        // buttons.
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tv_confirm_tips);
        nameView = findViewById(R.id.tv_confirm_name);
        cancelButton = findViewById(R.id.btn_cancel);
        submitButton = findViewById(R.id.btn_submit);

        submitButton.setOnClickListener((view)->{
            if(listener != null){
                listener.onSubmit();
            }
            dismiss();
        });

        cancelButton.setOnClickListener((view)->{
            if(listener != null){
                listener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * These setters return this for chaining; setOnConfirmListener returns void, so it has to be
     * called on its own.
     */
    public DialogUnBind setName(String name){
        nameView.setText(name);
        return this;
    }

    public DialogUnBind setSubmitText(String text){
        submitButton.setText(text);
        return this;
    }

    public void setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
    }

    public DialogUnBind setCancelText(String text){
        cancelButton.setText(text);
        return this;
    }

    public DialogUnBind setTips(String tips){
        tipsView.setText(tips);
        return this;
    }
}
