// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUICollapsingTopBarLayout, the design
// library's CollapsingToolbarLayout (pin and parallax children, scrims) with a title that it draws
// itself: large at the bottom left while expanded, moving into the centre of the top bar as the
// enclosing AppBarLayout collapses.
package com.qmuiteam.qmui.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewParent;

public class QMUICollapsingTopBarLayout extends CollapsingToolbarLayout {

    private static final int EXPANDED_COLOR = 0xFFFFFFFF;

    private final ArgbEvaluator colorBlend = new ArgbEvaluator();
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence title;
    private int offset;
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
        offset = verticalOffset;
        invalidate();
    };

    public QMUICollapsingTopBarLayout(Context context) {
        this(context, null);
    }

    public QMUICollapsingTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTitleEnabled(false);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        setWillNotDraw(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (TextUtils.isEmpty(title)) return;
        float density = getResources().getDisplayMetrics().density;
        int barHeight = getMinimumHeight() > 0 ? getMinimumHeight() : (int) (QMUITopBar.BAR_HEIGHT_DP * density);
        int range = Math.max(1, getHeight() - barHeight);
        float fraction = Math.min(1f, Math.max(0f, -offset / (float) range));

        // The title sizes are fixed here at 24sp expanded and 17sp collapsed, the colours at white
        // and QMUITopBar.TEXT_COLOR, and the margin below at 16dp. QMUI instead reads these from
        // the layout's XML attributes, such as qmui_expandedTitleTextAppearance,
        // qmui_collapsedTitleTextAppearance and qmui_expandedTitleMargin, which this stub ignores.
        float expandedSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics());
        float collapsedSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        titlePaint.setTextSize(expandedSize + (collapsedSize - expandedSize) * fraction);
        titlePaint.setColor((int) colorBlend.evaluate(fraction, EXPANDED_COLOR, QMUITopBar.TEXT_COLOR));

        float margin = 16 * density;
        CharSequence shown = TextUtils.ellipsize(title, titlePaint, getWidth() - 2 * margin, TextUtils.TruncateAt.END);
        float textWidth = titlePaint.measureText(shown, 0, shown.length());
        Paint.FontMetrics fm = titlePaint.getFontMetrics();
        float expandedX = margin;
        float expandedBaseline = getHeight() - margin - fm.descent;
        float collapsedX = (getWidth() - textWidth) / 2f;
        // Collapsed, the visible part of this layout starts at -offset; the title is centred in
        // the bar height there.
        float collapsedBaseline = -offset + barHeight / 2f - (fm.ascent + fm.descent) / 2f;
        float x = expandedX + (collapsedX - expandedX) * fraction;
        float y = expandedBaseline + (collapsedBaseline - expandedBaseline) * fraction;
        canvas.drawText(shown, 0, shown.length(), x, y, titlePaint);
    }
}
