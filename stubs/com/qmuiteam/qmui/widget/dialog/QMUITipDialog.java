// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUITipDialog, a small dark rounded box in the
// middle of the screen with an icon (spinner, tick, cross or exclamation mark) over a short tip.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Tip dialog whose builder lays out a translucent black rounded column in code, with an optional
 * icon over optional text. In this stub, create() always makes the dialog non-cancellable.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context, 0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        /** One of ICON_TYPE_*: nothing, loading spinner, success, fail, info. */
        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            dialog.setCancelable(false);
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(12 * density);
            box.setBackground(background);
            int pad = (int) (20 * density);
            box.setPadding(pad, pad, pad, pad);
            box.setMinimumWidth((int) (120 * density));

            int iconSize = (int) (32 * density);
            if (iconType == ICON_TYPE_LOADING) {
                box.addView(new QMUILoadingView(context, iconSize, Color.WHITE), new LinearLayout.LayoutParams(iconSize, iconSize));
            } else if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL || iconType == ICON_TYPE_INFO) {
                ImageView icon = new ImageView(context);
                // The library shows the success, fail and info icons from its own drawable
                // resources; this stub draws them with white strokes in IconDrawable.
                icon.setImageDrawable(new IconDrawable(iconType, iconSize, 3 * density));
                box.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                text.setTextColor(Color.WHITE);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                text.setMaxWidth((int) (220 * density));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (box.getChildCount() > 0) lp.topMargin = (int) (12 * density);
                box.addView(text, lp);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }

    /** White tick, cross or exclamation mark. */
    private static class IconDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int type;
        private final int size;

        IconDrawable(int type, int size, float stroke) {
            this.type = type;
            this.size = size;
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float l = b.left, t = b.top, w = b.width(), h = b.height();
            if (type == Builder.ICON_TYPE_SUCCESS) {
                canvas.drawLine(l + w * 0.15f, t + h * 0.5f, l + w * 0.4f, t + h * 0.75f, paint);
                canvas.drawLine(l + w * 0.4f, t + h * 0.75f, l + w * 0.85f, t + h * 0.25f, paint);
            } else if (type == Builder.ICON_TYPE_FAIL) {
                canvas.drawLine(l + w * 0.2f, t + h * 0.2f, l + w * 0.8f, t + h * 0.8f, paint);
                canvas.drawLine(l + w * 0.8f, t + h * 0.2f, l + w * 0.2f, t + h * 0.8f, paint);
            } else {
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(w, h) / 2f - paint.getStrokeWidth(), paint);
                canvas.drawLine(b.exactCenterX(), t + h * 0.28f, b.exactCenterX(), t + h * 0.58f, paint);
                canvas.drawPoint(b.exactCenterX(), t + h * 0.72f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
