// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDialogBuilder, the common part of the
// QMUIDialog builders (title, cancel rules, action buttons, show). The dialog is a white rounded
// card: title, the builder's content, then the actions in a row at the bottom right.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    protected final Context context;
    private String title;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private final List<QMUIDialogAction> actions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    /** Sets the title. */
    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    /** Sets whether back cancels the dialog. */
    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (T) this;
    }

    /** Sets whether a touch outside cancels the dialog. */
    @SuppressWarnings("unchecked")
    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    /** Adds a neutral action button. */
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
    }

    /** Adds an action button with an icon (0 for none) and a kind (QMUIDialogAction.ACTION_PROP_*). */
    @SuppressWarnings("unchecked")
    public T addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(iconRes, text, prop, listener));
        return (T) this;
    }

    /** Builds the dialog and shows it. */
    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /** Puts the builder's own content (message, input, items) into the card. */
    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);

    protected int dp(int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    private QMUIDialog create() {
        QMUIDialog dialog = new QMUIDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(8));
        card.setBackground(background);
        card.setPadding(0, dp(20), 0, dp(8));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF333333);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(dp(24), 0, dp(24), dp(12));
            card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        onCreateContent(dialog, card);
        if (!actions.isEmpty()) {
            LinearLayout actionRow = new LinearLayout(context);
            actionRow.setOrientation(LinearLayout.HORIZONTAL);
            actionRow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            actionRow.setPadding(dp(12), dp(8), dp(12), 0);
            for (int index = 0; index < actions.size(); index++) {
                actionRow.addView(actions.get(index).buildView(context, dialog, index));
            }
            card.addView(actionRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(card);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setLayout(Math.min(screenWidth - dp(80), dp(320)), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
