/*
 * Dialog button handler for the phone-binding screen. Only confirming acts, by ending the whole
 * process through System.exit(0). Cancel and text input do nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.interfaces.MsgDialogClick;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class BindPhoneDialogClick implements MsgDialogClick {
    final BindPhoneActivity activity;

    BindPhoneDialogClick(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public void doNo(QMUIDialog dialog, int i) {
    }

    @Override
    public void doYes(QMUIDialog dialog, int i) {
        // This ends the app process, not just this activity.
        System.exit(0);
    }

    @Override
    public void doYesGetStr(QMUIDialog dialog, String inputstr) {
    }
}
