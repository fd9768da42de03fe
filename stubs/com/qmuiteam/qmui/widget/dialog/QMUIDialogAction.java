// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDialogAction, one button of a dialog built
// by a QMUIDialog builder: its icon, text, kind and click listener.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class QMUIDialogAction {

    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final int iconRes;
    private final CharSequence text;
    private final int prop;
    private final ActionListener listener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    /** The button: blue text, red for a negative action, with the icon (if any) before it. */
    TextView buildView(Context context, QMUIDialog dialog, int index) {
        TextView button = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (14 * density), padV = (int) (10 * density);
        button.setPadding(padH, padV, padH, padV);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(prop == ACTION_PROP_NEGATIVE ? 0xFFF04B4B : 0xFF3D8BF2);
        button.setText(text);
        if (iconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            button.setCompoundDrawablePadding((int) (4 * density));
        }
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, index);
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
