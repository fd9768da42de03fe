package com.telnodex.sny.interfaces;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Three QMUIDialog callbacks: confirm with a button index, confirm with a string, and cancel.
 */
public interface MsgDialogClick {

    void doYes(QMUIDialog dialog, int which);

    void doYesGetStr(QMUIDialog dialog, String editStr);

    void doNo(QMUIDialog dialog, int which);
}
