/*
 * Two-button confirmation dialog whose title, content and button labels are set through chained
 * setters after construction. Submit and cancel each call the optional listener's matching method
 * before dismissing. Back and outside taps cannot cancel it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * @describe: 2个按钮的dialog
 */
public class DialogConfirm extends QMUIDialog {

    private TextView contentText;
    private Button cancelButton, submitButton;
    private TextView titleText;

    public DialogConfirm(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        contentText = (TextView) findViewById(R.id.tv_confirm_content);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        submitButton = (Button) findViewById(R.id.btn_submit);
        titleText = (TextView) findViewById(R.id.tv_title);

        submitButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubmit();
            }
            dismiss();
        });
        cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });

    }

    /**
     * Returns this for chaining, like the other text setters.
     */
    public DialogConfirm setSubmitText(String title){
        submitButton.setText(title);
        return DialogConfirm.this;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence), so a String argument resolves here and other
     * CharSequence types reach the platform method.
     */
    public DialogConfirm setTitle(String title) {
        // An empty title hides the title view. A later non-empty title sets the text without
        // changing visibility.
        if(StringUtils.isEmpty(title)){
            titleText.setVisibility(View.GONE);
        }else {
            titleText.setText(title);
        }
        return DialogConfirm.this;
    }

    private OnConfirmListener listener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public DialogConfirm setCancelText(String title){
        cancelButton.setText(title);
        return DialogConfirm.this;
    }

    public DialogConfirm setContent(String content) {
        contentText.setText(content);
        return DialogConfirm.this;
    }


    /**
     * onCancel fires only from the cancel button, because back and outside taps cannot cancel this
     * dialog.
     */
    public interface OnConfirmListener {
        void onSubmit();

        void onCancel();
    }
}
