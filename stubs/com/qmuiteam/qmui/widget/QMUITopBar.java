// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUITopBar, a title bar with a centred title,
// buttons that callers add on the left (from the left edge inwards) and on the right (from the
// right edge inwards). Built in code: the back arrow is drawn, no resources are used.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

public class QMUITopBar extends RelativeLayout {

    static final int BAR_HEIGHT_DP = 56;
    static final int TEXT_COLOR = 0xFF333333;
    private static final int IMAGE_BUTTON_WIDTH_DP = 48;
    private static final int TEXT_BUTTON_PADDING_DP = 12;

    private final List<View> leftViews = new ArrayList<>();
    private final List<View> rightViews = new ArrayList<>();
    private TextView titleView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar keeps its standard height unless the layout gives it an exact one.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(BAR_HEIGHT_DP), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (titleView != null) {
            // The centred title stays clear of the widest side's buttons.
            int side = Math.max(sideWidth(leftViews), sideWidth(rightViews));
            LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
            if (lp.leftMargin != side || lp.rightMargin != side) {
                lp.leftMargin = side;
                lp.rightMargin = side;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private int sideWidth(List<View> views) {
        int width = 0;
        for (View v : views) {
            if (v.getVisibility() != GONE) width += v.getMeasuredWidth();
        }
        return width;
    }

    /** Sets the centred title, creating its view on first use, and returns that view. */
    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(TEXT_COLOR);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return titleView;
    }

    /** Adds the back arrow as the next left button. */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton button = newImageButton();
        button.setImageDrawable(new BackArrowDrawable(dp(24), dp(2)));
        button.setContentDescription("back");
        // The back button gets a freshly generated id here, unlike the library, which gives it a
        // fixed resource id that callers can look up.
        addLeftView(button, View.generateViewId());
        return button;
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = newImageButton();
        button.setImageResource(drawableResId);
        addLeftView(button, viewId);
        return button;
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = newImageButton();
        button.setImageResource(drawableResId);
        addRightView(button, viewId, new LayoutParams(dp(IMAGE_BUTTON_WIDTH_DP), LayoutParams.MATCH_PARENT));
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext(), null, 0);
        button.setBackground(null);
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dp(TEXT_BUTTON_PADDING_DP), 0, dp(TEXT_BUTTON_PADDING_DP), 0);
        button.setTextColor(TEXT_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setText(text);
        addRightView(button, viewId, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    /** Adds a view on the right, left of the right views already added. */
    public void addRightView(View view, int viewId, LayoutParams layoutParams) {
        if (rightViews.isEmpty()) {
            layoutParams.addRule(ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(LEFT_OF, rightViews.get(rightViews.size() - 1).getId());
        }
        layoutParams.addRule(CENTER_VERTICAL);
        view.setId(viewId);
        rightViews.add(view);
        addView(view, layoutParams);
    }

    public void removeAllRightViews() {
        for (View view : rightViews) {
            removeView(view);
        }
        rightViews.clear();
    }

    private void addLeftView(View view, int viewId) {
        LayoutParams lp = new LayoutParams(dp(IMAGE_BUTTON_WIDTH_DP), LayoutParams.MATCH_PARENT);
        if (leftViews.isEmpty()) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RIGHT_OF, leftViews.get(leftViews.size() - 1).getId());
        }
        lp.addRule(CENTER_VERTICAL);
        view.setId(viewId);
        leftViews.add(view);
        addView(view, lp);
    }

    private QMUIAlphaImageButton newImageButton() {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setScaleType(ImageView.ScaleType.CENTER);
        return button;
    }

    /** A left-pointing chevron drawn with a round stroke. */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int size, int stroke) {
            this.size = size;
            paint.setColor(TEXT_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            float w = bounds.width(), h = bounds.height();
            path.reset();
            path.moveTo(bounds.left + w * 0.62f, bounds.top + h * 0.2f);
            path.lineTo(bounds.left + w * 0.32f, bounds.top + h * 0.5f);
            path.lineTo(bounds.left + w * 0.62f, bounds.top + h * 0.8f);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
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
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
