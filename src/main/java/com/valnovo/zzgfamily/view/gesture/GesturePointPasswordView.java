/*
 * Lays out nine point images in a three-by-three grid, each half a cell wide and centred in its
 * cell, and creates the line view that draws over them. The line view calls back into pointAt,
 * centerX/centerY and setPointSelected, so hit tests and drawing both use the points' laid-out
 * bounds. Touches reach the line only after setParentContainer has added both views to a parent.
 */
package com.valnovo.zzgfamily.view.gesture;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The nine points of a gesture password, three by three in a square, with the line drawn over them
 * (GesturePointPasswordDrawLine). A gesture's code is the numbers (1 to 9, row by row) of the points
 * it joins.
 */
public class GesturePointPasswordView extends ViewGroup {

    /**
     * Index i sits in row i / 3 and column i % 3; its code digit is i + 1.
     */
    private final ImageView[] points = new ImageView[9];
    private final GesturePointPasswordDrawLine drawLine;

    /**
     * @param isVerify true: the view compares each gesture with passWord itself and answers checkedSuccess
     *                 or checkedFail; false: each gesture goes to onGestureCodeInput
     */
    public GesturePointPasswordView(Context context, boolean isVerify, String passWord, int pointRes,
                                    GesturePointPasswordDrawLine.GesturePointPasswordCallback callback) {
        super(context);
        for (int i = 0; i < points.length; i++) {
            points[i] = new ImageView(context);
            points[i].setImageResource(pointRes);
            points[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(points[i]);
        }
        drawLine = new GesturePointPasswordDrawLine(context, this, isVerify, passWord, callback);
    }

    /** Puts the points and the line into the container, the line on top. */
    public void setParentContainer(ViewGroup parent) {
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The line view gets the same layout params and measures itself to the same square.
        parent.addView(drawLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Clears the drawn gesture after the delay (milliseconds). */
    public void clearDrawLine(long delay) {
        drawLine.clearDrawLine(delay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 900 gives cells of 300 and points 150 wide; the height is taken from the
        // width, so the grid stays square whatever height is offered.
        int cell = size / 3;
        for (ImageView point : points) {
            point.measure(MeasureSpec.makeMeasureSpec(cell / 2, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell / 2, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / 3;
        for (int i = 0; i < points.length; i++) {
            // A cell / 4 margin centres each half-cell point: with cell 300, index 2 spans x 675
            // to 825.
            int left = (i % 3) * cell + cell / 4;
            int top = (i / 3) * cell + cell / 4;
            points[i].layout(left, top, left + cell / 2, top + cell / 2);
        }
    }

    /** The index (0 to 8) of the point at x, y, or -1. */
    int pointAt(float x, float y) {
        for (int i = 0; i < points.length; i++) {
            ImageView p = points[i];
            // Only the point's own square counts, not its whole cell, so the gaps between points
            // join nothing.
            if (x >= p.getLeft() && x < p.getRight() && y >= p.getTop() && y < p.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    float centerX(int index) {
        return (points[index].getLeft() + points[index].getRight()) / 2f;
    }

    float centerY(int index) {
        return (points[index].getTop() + points[index].getBottom()) / 2f;
    }

    void setPointSelected(int index, boolean selected) {
        points[index].setSelected(selected);
        // Selection also shows as half opacity, besides the selected state the image resource can
        // style.
        points[index].setAlpha(selected ? 0.5f : 1f);
    }
}
