// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDialog, a title-less dialog (subclasses set
// their own content), and its message, text-input and menu builders.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Title-less Android dialog whose builders lay out their content in code, with fixed colours and
 * sizes. The library's dialogs take their look from QMUI theme attributes instead, and the
 * one-argument library constructor uses the library's own dialog style where this stub passes
 * theme 0.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        this(context, 0);
    }

    /** With a theme the window takes its look from it; without, the window itself is transparent. */
    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (themeResId == 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /** Message dialog: title, message text, actions. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        /** Sets the message. */
        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (message == null || message.length() == 0) return;
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(0xFF666666);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setLineSpacing(0, 1.2f);
            messageView.setPadding(dp(24), 0, dp(24), dp(12));
            parent.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Input dialog: title, one text field, actions. */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            editText = new EditText(context);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        /** Sets the field's input type (android.text.InputType). */
        public EditTextDialogBuilder setInputType(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        /** Sets the text the field starts with. */
        public EditTextDialogBuilder setDefaultText(CharSequence text) {
            editText.setText(text);
            return this;
        }

        /** The text field. */
        public EditText getEditText() {
            return editText;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (editText.getParent() != null) ((ViewGroup) editText.getParent()).removeView(editText);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(20);
            lp.rightMargin = dp(20);
            parent.addView(editText, lp);
            editText.requestFocus();
        }
    }

    /** Menu dialog: a list of items; a tap reports the item's index. */
    public static class MenuDialogBuilder extends QMUIDialogBuilder<MenuDialogBuilder> {
        private final List<CharSequence> items = new ArrayList<>();
        private DialogInterface.OnClickListener listener;

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        /** Adds the items; the listener hears the index of the one tapped. */
        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items.addAll(Arrays.asList(items));
            // Each call replaces the single listener that every item reports to, so items added by
            // an earlier call also report to the newest listener. The library keeps a separate
            // listener for each item.
            this.listener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                TextView item = new TextView(context);
                item.setText(items.get(i));
                item.setTextColor(0xFF333333);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setPadding(dp(24), dp(14), dp(24), dp(14));
                StateListDrawable pressed = new StateListDrawable();
                pressed.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFFEEEEEE));
                item.setBackground(pressed);
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(dialog, index);
                });
                parent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
