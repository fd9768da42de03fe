package com.telnodex.sny.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Builds the plain confirm dialog the screens show before an action.
 */
public class DialogUtils {

    /**
     * "确定" runs onConfirm; "取消" only closes the dialog.
     */
    public static AlertDialog createConfirmDialog(Context context, String message, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onConfirm)
                .create();
    }
}
