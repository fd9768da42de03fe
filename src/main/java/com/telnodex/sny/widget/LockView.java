/*
 * nodeAt maps each touch position to a node, using the centres laid out in onSizeChanged. addNode
 * appends new nodes to selected and reports the sequence so far. On finger up, finish passes the
 * drawing to the callback according to mode and posts clearTask, which wipes everything after
 * CLEAR_DELAY unless a new touch or setMode clears it first. onDraw paints from selected, drawing,
 * failed and the last finger position, and the touch handler and clear both end with invalidate.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture pad. Nodes are numbered 0 to 8 row by row, and a drawing is the sequence of nodes
 * in the order they were touched. In mode 1 a finished drawing is handed over as a new gesture;
 * in mode 2, the default, it is checked with isUnlockSuccess and then reported as success or
 * failure.
 */
public class LockView extends View {
    public static final int MODE_CREATE = 1;
    public static final int MODE_CHECK = 2;
    private static final long CLEAR_DELAY = 600;

    private int mode = MODE_CHECK;
    private GestureCallback gestureCallback;
    private final List<Integer> selected = new ArrayList<>();
    private final float[] nodeX = new float[9];
    private final float[] nodeY = new float[9];
    private float nodeRadius;
    private float fingerX, fingerY;
    private boolean drawing;
    private boolean failed;
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable clearTask = this::clear;

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMode(int mode) {
        this.mode = mode;
        clear();
    }

    public void setGestureCallback(GestureCallback gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 280 dp square and keeps the smaller resolved side. For example, 560 px wanted
        // at density 2, with the width limited to at most 500 px and the height unspecified, gives
        // 500 x 500.
        int size = (int) (280 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 600 px side gives cells of 200 px and a node radius of 50, and places node 5 (row 1,
        // column 2) at (500, 300).
        float cell = Math.min(w, h) / 3f;
        nodeRadius = cell / 4;
        for (int i = 0; i < 9; i++) {
            nodeX[i] = cell * (i % 3) + cell / 2;
            nodeY[i] = cell * (i / 3) + cell / 2;
        }
    }

    private int nodeAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - nodeX[i];
            float dy = y - nodeY[i];
            // A touch counts within sqrt(1.5), about 1.22, node radii of a centre. Centres are
            // four radii apart, so these circles never overlap and at most one node matches.
            if (dx * dx + dy * dy <= nodeRadius * nodeRadius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    private void addNode(int node) {
        // Positions off every node (-1) and nodes already in the drawing are ignored, so each node
        // appears at most once.
        if (node < 0 || selected.contains(node)) {
            return;
        }
        // A straight pass over a node that lies exactly between two others picks it up too,
        // e.g. 0 to 2 takes 1 on the way.
        if (!selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            // The midpoint is a node only when both the column sum and the row sum are even. From
            // 0 to 8 the columns give 0+2 and the rows 0+2, so 4 joins first; from 0 to 5 the
            // columns give 0+2 but the rows 0+1, so nothing is added.
            if ((last % 3 + node % 3) % 2 == 0 && (last / 3 + node / 3) % 2 == 0) {
                int middle = (last + node) / 2;
                if (!selected.contains(middle)) {
                    selected.add(middle);
                }
            }
        }
        selected.add(node);
        if (gestureCallback != null) {
            // Called once per touched node, after any middle node has been added, with a fresh
            // array of the whole drawing.
            gestureCallback.onNodeConnected(sequence());
        }
    }

    private int[] sequence() {
        int[] nodes = new int[selected.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = selected.get(i);
        }
        return nodes;
    }

    private void clear() {
        // Drops a pending delayed clear so it cannot wipe a drawing started in the meantime.
        removeCallbacks(clearTask);
        selected.clear();
        drawing = false;
        failed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch ends any leftover drawing, including a failed one still waiting for
                // its delayed clear.
                clear();
                drawing = true;
                // Stops a scrolling parent from taking over the gesture as the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                addNode(nodeAt(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_MOVE:
                addNode(nodeAt(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_UP:
                // Cleared before finish so that onDraw stops drawing the line to the finger.
                drawing = false;
                finish();
                break;
            case MotionEvent.ACTION_CANCEL:
                clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finish() {
        // A touch that hit no node reports nothing and schedules no clear.
        if (selected.isEmpty()) {
            return;
        }
        int[] nodes = sequence();
        if (gestureCallback != null) {
            if (mode == MODE_CREATE) {
                gestureCallback.onGestureCreated(nodes);
            } else if (gestureCallback.isUnlockSuccess(nodes)) {
                gestureCallback.onSuccess();
            } else {
                // Set before onFailure, so the drawing shows in the failure colour until the
                // delayed clear resets it.
                failed = true;
                gestureCallback.onFailure();
            }
        }
        postDelayed(clearTask, CLEAR_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int active = failed ? Color.parseColor("#FF5A5A") : Color.parseColor("#FE772D");
        linePaint.setColor(active);
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(nodeX[from], nodeY[from], nodeX[to], nodeY[to], linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(nodeX[last], nodeY[last], fingerX, fingerY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            nodePaint.setStyle(Paint.Style.FILL);
            nodePaint.setColor(on ? active : Color.parseColor("#D8D8D8"));
            // Chosen nodes get a larger dot in the line colour and the others a smaller grey one.
            // The ring drawn next keeps that same colour, at half the line width.
            canvas.drawCircle(nodeX[i], nodeY[i], on ? nodeRadius / 2 : nodeRadius / 3, nodePaint);
            nodePaint.setStyle(Paint.Style.STROKE);
            nodePaint.setStrokeWidth(linePaint.getStrokeWidth() / 2);
            canvas.drawCircle(nodeX[i], nodeY[i], nodeRadius, nodePaint);
        }
    }

    public interface GestureCallback {
        /**
         * A drawing finished in mode 1.
         */
        void onGestureCreated(@NonNull int[] nodes);

        /**
         * Whether a drawing finished in mode 2 matches.
         */
        boolean isUnlockSuccess(@NonNull int[] nodes);

        void onSuccess();

        void onFailure();

        /**
         * The drawing so far, each time a node joins it.
         */
        void onNodeConnected(@NonNull int[] nodes);
    }
}
