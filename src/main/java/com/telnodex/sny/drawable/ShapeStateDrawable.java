/*
 * Builds a two-layer rounded rectangle in which the outer layer's colour shows through the inner
 * layer's insets as a border. It also provides static helpers that assemble state-based drawables
 * and colour lists. Both layers are GradientDrawables that always get the same corner radii, and
 * the inner one starts white. Each setter stores its value in a field and re-applies all four
 * sides or corners, so a single-side setter keeps the other three, and each setter returns this
 * for chaining. The state helpers give normal, focused, selected and pressed each a state set that
 * requires the other two states to be off.
 */
package com.telnodex.sny.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

public class ShapeStateDrawable extends LayerDrawable {
    private static final int WHITE = Color.parseColor("#ffffff");

    private GradientDrawable firstLayer;
    private GradientDrawable secondLayer;
    /**
     * Remembered so that the single-side setters can rebuild the full inset set. All start at 0,
     * so the inner layer initially covers the outer one completely.
     */
    private int insetLeft, insetTop, insetRight, insetBottom;
    /**
     * Remembered for the same reason, so that changing one corner keeps the other three.
     */
    private float radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;

    public ShapeStateDrawable() {
        // Two fresh GradientDrawables become layer 0 (outer) and layer 1 (inner).
        this(new GradientDrawable[]{new GradientDrawable(), new GradientDrawable()});
    }

    private void initLayers() {
        // Assumes layers 0 and 1 are GradientDrawables. Any other array passed to the public
        // constructor fails here.
        firstLayer = (GradientDrawable) getDrawable(0);
        secondLayer = (GradientDrawable) getDrawable(1);
        firstLayer.setShape(GradientDrawable.RECTANGLE);
        secondLayer.setShape(GradientDrawable.RECTANGLE);
        // This must run after secondLayer is assigned, since setSecondColor writes to it.
        setSecondColor(WHITE);
    }

    public ShapeStateDrawable applyAlpha(int alpha) {
        // LayerDrawable applies the alpha to both layers.
        setAlpha(alpha);
        return this;
    }


    /**
     * 内层(带内边距)的颜色
     */
    public ShapeStateDrawable setSecondColor(int color) {
        secondLayer.setColor(color);
        return this;
    }

    /**
     * 外层颜色,内边距露出的部分即为边框
     */
    public ShapeStateDrawable setFirstColor(int color) {
        firstLayer.setColor(color);
        return this;
    }

    public ShapeStateDrawable setLeftInset(int left) {
        return setInsets(left, insetTop, insetRight, insetBottom);
    }

    public ShapeStateDrawable setRightInset(int right) {
        return setInsets(insetLeft, insetTop, right, insetBottom);
    }

    public ShapeStateDrawable setTopInset(int top) {
        return setInsets(insetLeft, top, insetRight, insetBottom);
    }


    public ShapeStateDrawable(Drawable[] layers) {
        super(layers);
        // The layer fields are filled only after super has installed the array.
        initLayers();
    }

    public ShapeStateDrawable setAllCornerRadii(float radius) {
        setCornerRadii(radius, radius, radius, radius);
        return this;
    }

    public ShapeStateDrawable setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radiusTopLeft = topLeft;
        radiusTopRight = topRight;
        radiusBottomLeft = bottomLeft;
        radiusBottomRight = bottomRight;
        // GradientDrawable expects eight values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so bottomRight comes before bottomLeft here even though the
        // parameters list them the other way. For example, (1, 2, 3, 4) becomes {1,1,2,2,4,4,3,3}.
        firstLayer.setCornerRadii(new float[]{
                radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft
        });
        // The inner layer gets its own array with the same radii, so its corners are not reduced
        // by the inset.
        secondLayer.setCornerRadii(new float[]{
                radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft
        });
        return this;
    }

    public ShapeStateDrawable setTopLeftRadius(float radius) {
        return setCornerRadii(radius, radiusTopRight, radiusBottomLeft, radiusBottomRight);
    }

    public ShapeStateDrawable setTopRightRadius(float radius) {
        return setCornerRadii(radiusTopLeft, radius, radiusBottomLeft, radiusBottomRight);
    }

    public ShapeStateDrawable setBottomLeftRadius(float radius) {
        return setCornerRadii(radiusTopLeft, radiusTopRight, radius, radiusBottomRight);
    }

    public ShapeStateDrawable setBottomRightRadius(float radius) {
        return setCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomLeft, radius);
    }

    public ShapeStateDrawable setAllInsets(int inset) {
        return setInsets(inset, inset, inset, inset);
    }

    public ShapeStateDrawable setInsets(int left, int top, int right, int bottom) {
        insetLeft = left;
        insetTop = top;
        insetRight = right;
        insetBottom = bottom;
        // Only layer 1 is inset, and the outer layer keeps the full bounds, so each inset equals
        // the border width on that side. For example, setAllInsets(2) with an outer colour of red
        // shows a 2-pixel red ring.
        setLayerInset(1, insetLeft, insetTop, insetRight, insetBottom);
        return this;
    }


    public ShapeStateDrawable setBottomInset(int bottom) {
        return setInsets(insetLeft, insetTop, insetRight, bottom);
    }

    /**
     * A negative attribute id in a state set means that state must be absent. Pressed therefore
     * matches only when the view is neither focused nor selected.
     */
    public static int[] pressedState() {
        return new int[]{
                -android.R.attr.state_focused,
                -android.R.attr.state_selected,
                android.R.attr.state_pressed
        };
    }

    public static int[] focusedState() {
        return new int[]{
                android.R.attr.state_focused,
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed
        };
    }

    public static int[] selectedState() {
        return new int[]{
                -android.R.attr.state_focused,
                android.R.attr.state_selected,
                -android.R.attr.state_pressed
        };
    }

    public static int[] normalState() {
        return new int[]{
                -android.R.attr.state_focused,
                -android.R.attr.state_selected,
                -android.R.attr.state_pressed
        };
    }

    public static StateListDrawable createStateDrawable(Drawable normal, Drawable focused, Drawable selected, Drawable pressed) {
        // A null argument adds no entry for that state. Because each state set excludes the other
        // two states, a view in two of these states at once matches none of the entries.
        StateListDrawable bg = new StateListDrawable();
        if (normal != null) {
            bg.addState(normalState(), normal);
        }
        if (focused != null) {
            bg.addState(focusedState(), focused);
        }
        if (selected != null) {
            bg.addState(selectedState(), selected);
        }
        if (pressed != null) {
            bg.addState(pressedState(), pressed);
        }
        return bg;
    }

    public static ColorStateList createColorStateList(int normal, int pressed) {
        // Focused and selected are passed as 0, so both fall back to the normal colour.
        return buildColorStateList(normal, 0, 0, pressed);
    }

    public static ColorStateList buildColorStateList(int normal, int focused, int selected, int pressed) {
        // The order here must match the colors array below, because ColorStateList pairs them by
        // index.
        final int[][] states = new int[][]{
                normalState(),
                focusedState(),
                selectedState(),
                pressedState(),
        };

        // 0 means "not given": normal falls back to black, and the other three fall back to
        // normal. For example, (red, 0, 0, green) yields {red, red, red, green}. A fully
        // transparent colour, whose value is 0, therefore cannot be requested in any slot.
        if (normal == 0) {
            normal = Color.BLACK;
        }
        if (focused == 0) {
            focused = normal;
        }
        if (selected == 0) {
            selected = normal;
        }
        if (pressed == 0) {
            pressed = normal;
        }
        final int[] colors = new int[]{
                normal,
                focused,
                selected,
                pressed,
        };
        return new ColorStateList(states, colors);
    }
}
