/*
 * Base class for overlay items. Subclasses supply size and drawing; this class keeps a matrix from
 * local coordinates (0 to width, 0 to height) to view coordinates. The matrix maps the corners and
 * centre and backs hit-testing through its inverse. mShow and mFlipped are plain flags; the flip
 * changes which local corner counts as left.
 */
package com.lanmeza.suiteditor.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn over the picture, placed by its own matrix.
 */
public abstract class Sticker {
    /**
     * Final; setMatrix copies values into it, so a reference from getMatrix stays current.
     */
    public final Matrix mMatrix = new Matrix();
    public boolean mShow = true;
    public boolean mFlipped;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return mMatrix;
    }

    public void setMatrix(Matrix matrix) {
        mMatrix.set(matrix);
    }

    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    /**
     * Left-top, right-top, left-bottom and right-bottom as seen on screen (a flip swaps left and right).
     */
    public float[] getMappedBoundPoints() {
        // With width 100 and flipped, l = 100 and r = 0, so the left-top corner on screen comes
        // from local point (100, 0).
        float w = getWidth(), h = getHeight(), l = mFlipped ? w : 0, r = w - l;
        float[] p = {l, 0, r, 0, l, h, r, h};
        mMatrix.mapPoints(p);
        return p;
    }

    public float[] getMappedCenterPoint() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        mMatrix.mapPoints(p);
        return p;
    }

    public boolean contains(float x, float y) {
        // If the matrix cannot be inverted, such as at scale 0, invert returns false and the
        // inverse stays identity, so the raw point is tested.
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Edges count as inside, and rotation is handled because the test is in local space.
        // Translated by (50, 50) at width 100, point (120, 60) maps to (70, 10) and is inside.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
