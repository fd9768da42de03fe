/*
 * Two-button confirmation dialog on BaseDialog, with the message and both button labels passed to
 * the constructor. OK runs the supplied callback and then dismisses; cancel only dismisses.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.blankj.utilcode.util.SizeUtils;

public class MessageNotifyDialog extends BaseDialog implements View.OnClickListener {
    private TextView messageText;
    private String message;
    private String cancelText;
    private String okText;
    private TextView cancelButton;
    private TextView okButton;
    private OnClickOK okListener;
    
    public MessageNotifyDialog(@NonNull Context context, String message, String cancelText, String okText, OnClickOK okListener) {
        super(context);
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.okListener = okListener;
        // The fields are stored before initDialog because fillTexts reads them.
        initDialog();
    }
    
    private void initDialog() {
        setContentView(R.layout.dialog_message_notify);
        // Set after setContentView, which resets padding to the defaults; 65 dp on each side
        // narrows the card.
        setPadding(SizeUtils.dp2px(65.0F), 0, SizeUtils.dp2px(65.0F), 0);
        bindViews();
        fillTexts();
    }
    
    private void fillTexts() {
        messageText.setText(message);
        cancelButton.setText(cancelText);
        okButton.setText(okText);
    }
    
    private void bindViews() {
        okButton = findViewById(R.id.tv_ok);
        cancelButton = findViewById(R.id.tv_cancle);
        messageText = findViewById(R.id.tv_message);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // okListener must be non-null when OK is pressed; the callback runs before the
                // dialog closes.
                okListener.ok();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
    
    public interface OnClickOK {
        void ok();
    }
}
