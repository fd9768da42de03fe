/*
 * Wraps each dialog's content in a transparent, centred LinearLayout, so width, height and padding
 * are set on that wrapper rather than on the window. Every setContentView overload ends in
 * setContentViewWithParams. That method swaps the container's single child, resets padding to
 * DEFAULT_PADDING_H and DEFAULT_PADDING_V, and hands the container to Dialog. Sizing and padding
 * setters therefore only last if they are called after setContentView, and each returns this for
 * chaining. The class also keeps one QMUI tip dialog at a time through showTip and dismissTip.
 */
package com.telnodex.sny.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.ShapeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Holds at most one tip: showTip replaces it and dismissTip closes it.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Converted from dp to pixels once, when the class loads.
     */
    public static final int DEFAULT_PADDING_H = SizeUtils.dp2px(20.0F);
    public static final int DEFAULT_PADDING_V = SizeUtils.dp2px(10.0F);
    protected LinearLayout container;
    /**
     * The view last passed to setContentView; null until the first call.
     */
    private View contentView;//the content layout inner

    /**
     * Uses the dialogBlackBg theme.
     */
    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialogBlackBg);
    }

    /**
     * Registers this dialog as its own dismiss listener, so subclasses can override onDismiss.
     * Outside touches do not cancel the dialog by default.
     */
    private void initContainer() {
        container = new LinearLayout(getContext());
        // Fully transparent, so only the content's own background is visible.
        container.setBackgroundColor(Color.parseColor("#00000000"));
        container.setGravity(Gravity.CENTER);
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
    }

    public BaseDialog setPaddingBottom(int bottom) {
        // Each single-side setter keeps the current values of the other three sides.
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), bottom);
        return this;
    }

    public BaseDialog setPaddingLeft(int left) {
        container.setPadding(left, container.getPaddingTop(), container.getPaddingRight(), container.getPaddingBottom());
        return this;
    }

    public BaseDialog setPaddingRight(int right) {
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), right, container.getPaddingBottom());
        return this;
    }

    public BaseDialog setPaddingAll(int padding) {
        container.setPadding(padding, padding, padding, padding);
        return this;
    }


    public BaseDialog setWidth(int width) {
        ShapeUtils.setWidth(container, width);
        return this;
    }

    public BaseDialog setHeight(int height) {
        ShapeUtils.setHeight(container, height);
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root drops the layout root's own LayoutParams; the content is
        // sized by the container instead.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null), null);
    }


    

    /**
     * initContainer runs here, before any subclass constructor body, because every padding and
     * size setter dereferences container.
     */
    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initContainer();
    }


    public BaseDialog setPadding(int left, int top, int right, int bottom) {
        container.setPadding(left, top, right, bottom);
        return this;
    }

    protected void dismissTip() {
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
    }

    public BaseDialog fitScreen() {
        setPaddingAll(0);
        // Clears the padding first, then uses the full screen height and
        // ScreenUtils.getScreenWidth() minus the horizontal inset as the width.
        setHeight(ShapeUtils.getScreenHeight()).setWidth(ScreenUtils.getScreenWidth() - ShapeUtils.getHorizontalInset());
        return this;
    }

    public BaseDialog setPaddingTop(int top) {
        container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }


    /**
     * Padding is reset to the defaults after the content is placed, so any padding set before this
     * call is lost. If params are null, the width comes from ScreenUtils.getAppScreenWidth() and
     * the height wraps the content.
     */
    private BaseDialog setContentViewWithParams(View contentView, ViewGroup.LayoutParams params) {
        this.contentView = contentView;
        replaceContent(this.contentView);
        if (params == null) {
            params = new ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setPadding(DEFAULT_PADDING_H, DEFAULT_PADDING_V, DEFAULT_PADDING_H, DEFAULT_PADDING_V);

        super.setContentView(container, params);
        return this;
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        setContentViewWithParams(contentView, params);
    }

    private void replaceContent(View content) {
        // Removing all children first keeps exactly one content view in the container, stretched
        // to fill it.
        container.removeAllViews();
        container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutWithParams(int layoutID, ViewGroup.LayoutParams params) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutID, null), params);
    }

    public View getContentView() {
        return contentView;
    }

    protected void showTip(String message) {
        // Closes any tip still showing, so only one is ever on screen.
        if (tipDialog != null) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .setTipWord(message)
                .create();
        tipDialog.show();
    }
}
