/*
 * Non-cancelable prompt about voice and call permissions, with a cancel icon and a commit button.
 * Each button first notifies the optional listener through onCancel or onSubmit, and then
 * dismisses the dialog.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * @describe:语音、通话权限
 */
public class DialogCheckPermissions extends QMUIDialog {

    private ImageView cancelIcon;
    private QMUIRoundButton commitButton;
    private OnConfirmListener confirmListener;

    public DialogCheckPermissions(Context context) {
        super(context);
        setContentView(R.layout.dialog_check_permissions);
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        cancelIcon = (ImageView) findViewById(R.id.iv_cancle);
        commitButton = (QMUIRoundButton) findViewById(R.id.qmui_rbt_commit);

        // The listener runs before dismiss is called, while the dialog is still showing.
        cancelIcon.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onCancel();
            }
            dismiss();
        });
        commitButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onSubmit();
            }
            dismiss();
        });
    }

    /**
     * With no listener, both buttons only close the dialog.
     */
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener{
        void onSubmit();
        void onCancel();
    }

}
