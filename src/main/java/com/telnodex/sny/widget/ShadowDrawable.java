/*
 * Draws a view background made of a filled rounded rectangle or circle with a soft drop shadow
 * beneath it, configured through ShadowBuilder and installed by the static apply helpers.
 * setBounds shrinks the shape inward by the shadow radius and shifts it against the shadow offset,
 * so the blur stays inside the view. draw then paints the shadow pass first and the fill on top.
 * Each helper switches the view to a software layer before setting the background, because the
 * shadow comes from Paint.setShadowLayer.
 */
package com.telnodex.sny.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ShadowDrawable extends Drawable {
    /**
     * 矩形
     */
    public static final int SHAPE_RECTANGLE = 1;
    /**
     * 椭圆
     */
    public static final int SHAPE_OVAL = 2;
    /**
     * Draws only the shadow: its own colour is transparent, so what shows is the shadow layer set
     * in the constructor.
     */
    private Paint shadowPaint;
    private Paint paint;

    /**
     * One entry gives a solid fill and two or more a horizontal gradient; if left null, the fill
     * keeps the Paint default colour.
     */
    private int[] colors;
    private int shape;
    private int cornerRadius;
    private int shadowColor;
    private int shadowRadius;
    private int offsetX;
    private int offsetY;

    /**
     * Computed by setBounds and read by draw, so setBounds must run before the first draw, as it
     * does when a view sizes its background.
     */
    private RectF bounds;

    private ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Software layering comes first because hardware-accelerated canvases on older platform
     * versions draw Paint shadow layers only for text, so a shape's shadow would not appear.
     */
    public static void applyBackground(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    public static void applySolidShadow(View view, int color, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * Any shape value other than SHAPE_RECTANGLE makes draw use a circle.
     */
    public static void applyShapedShadow(View view, int shape, int color, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setShape(shape)
                .setColor(color)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * A one-element array fills solid; with two or more, the colours spread evenly from the left
     * edge to the right, since no positions are passed.
     */
    public static void applyGradientShadow(View view, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setColors(colors)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * No fill colour is given, so the builder's single transparent entry stays and only the shadow
     * is visible.
     */
    public static void applyRoundRectShadow(View view, int cornerRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Paint is configured on every draw; with several colours a new gradient spanning the
        // shape's horizontal extent is built each time.
        if (colors != null) {
            if (colors.length == 1) {
                paint.setColor(colors[0]);
            } else {
                paint.setShader(new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right, bounds.height() / 2f, colors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow paint goes first so the fill lands on top of it.
        if (shape == SHAPE_RECTANGLE) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            // The circle is centred in the shape rectangle with a radius of half its shorter side,
            // so a 100 by 60 rectangle gives radius 30.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }
    }

    /**
     * Alpha and the colour filter below reach only the shadow paint; the fill paint keeps its own.
     */
    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets each side by shadowRadius and shifts by the negated offset. Bounds 0,0,200,100
        // with radius 18, offsetX 0 and offsetY 4 give 18,14,182,78; the shadow, moved down 4 and
        // blurred 18, then spans exactly 0 to 100 vertically.
        bounds = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY, right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    /**
     * Defaults are a rectangle, corner radius 12, shadow radius 18, no offset, a translucent black
     * shadow and a single transparent fill; sizes are pixels, passed straight to Canvas and Paint.
     */
    public static class ShadowBuilder {

        private int offsetX = 0;
        private int offsetY = 0;
        private int[] colors;
        private int shape = SHAPE_RECTANGLE;
        private int cornerRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;

        public ShadowBuilder() {
            offsetX = 0;
            offsetY = 0;
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        /**
         * Writes into the first slot of whatever array is current, so after setColors it changes
         * the caller's array rather than replacing it.
         */
        public ShadowBuilder setColor(int color) {
            colors[0] = color;
            return this;
        }

        public ShadowBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public ShadowBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public ShadowBuilder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public ShadowBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShadowBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * Stores the array by reference; a later setColor overwrites its first entry.
         */
        public ShadowBuilder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, cornerRadius, shadowColor, shadowRadius, offsetX, offsetY);
        }
    }
}
