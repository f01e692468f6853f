/*
 * Moves, scales and optionally rotates the touched view from its gestures. Each event is copied,
 * mapped through the view's own matrix so positions stay in the parent's frame while the view
 * moves, and the copy is recycled at the end. One finger adds the change since the last event to
 * the translation. A second finger records span and angle, and later moves multiply the scale by
 * the span ratio and, when mRotate is set, add the angle change.
 */
package com.lanmeza.suiteditor.suit_module;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view with one finger, scales it with two and, when enabled, rotates it. */
public class Class_MultiTouchListener implements View.OnTouchListener {
    public boolean mRotate;
    /**
     * NaN in mX means no reference point yet, so the next one-finger move only records its
     * position.
     */
    private float mX = Float.NaN, mY, mSpan, mAngle;

    public Class_MultiTouchListener enableRotation(boolean rotate) {
        mRotate = rotate;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX = e.getX();
                mY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mSpan = span(e);
                mAngle = angle(e);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left behind sits elsewhere, so clearing mX stops a jump by that gap.
                mX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() > 1) {
                    float span = span(e), angle = angle(e);
                    // Skipping a zero span avoids dividing by zero. A span going from 10 to 20
                    // doubles the scale.
                    if (mSpan > 0) {
                        view.setScaleX(view.getScaleX() * span / mSpan);
                        view.setScaleY(view.getScaleY() * span / mSpan);
                    }
                    if (mRotate) {
                        view.setRotation(view.getRotation() + angle - mAngle);
                    }
                    mSpan = span;
                    mAngle = angle;
                } else {
                    if (!Float.isNaN(mX)) {
                        view.setTranslationX(view.getTranslationX() + e.getX() - mX);
                        view.setTranslationY(view.getTranslationY() + e.getY() - mY);
                    }
                    mX = e.getX();
                    mY = e.getY();
                }
                break;
        }
        e.recycle();
        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this listener.
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        // Degrees of the line from pointer 0 to pointer 1: (10,10) to (10,30) gives 90.
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
