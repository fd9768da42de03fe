package com.telnodex.sny.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Only has static helpers. Each call makes a new short toast.
 */
public abstract class ToastUtil {

    /**
     * 显示Toast
     *
     * @param context
     *  内容环境类
     * @param msg
     *  显示信息
     * @param gravity
     *  对齐方式
     * @param xOffset
     *  x轴偏移
     * @param yOffset
     *  y轴偏移
     */
    public static void showToast(Context context, String msg, int gravity,
                                 int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * 显示Toast
     *
     * @param context
     *  内容环境类
     * @param msg
     *  显示信息
     * @param gravity
     *  对齐方式
     */
    public static void showToast(Context context, String msg, int gravity) {
        // The default offset is 0 px on x and 10 px on y, from the gravity edge.
        showToast(context, msg, gravity, 0, 10);

    }

    /**
     * 显示Toast
     *
     * @param context
     *  内容环境类
     * @param msg
     *  显示信息
     */
    public static void showToast(Context context, String msg) {
        // Defaults to the bottom of the screen.
        showToast(context, msg, Gravity.BOTTOM);

    }

    /**
     * 显示Toast
     *
     * @param context
     *  内容环境类
     * @param strID
     *  显示信息
     */
    public static void showToast(Context context, int strID) {
        showToast(context, context.getString(strID), Gravity.BOTTOM);

    }
}
