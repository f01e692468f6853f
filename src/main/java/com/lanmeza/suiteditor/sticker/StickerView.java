/*
 * Keeps an ordered list of stickers, draws them over the layout's children, and turns
 * single-finger touches into drag, icon and tap actions on one selected sticker. On a down touch
 * the code picks the target: an icon of the current selection first, otherwise the topmost visible
 * sticker under the finger. It then snapshots that sticker's matrix and centre, so each later move
 * is computed from this snapshot and not by adding up small steps. Icon events call back into this
 * view through getCurrentSticker, removeCurrentSticker, flipCurrentSticker and
 * zoomAndRotateCurrentSticker. Every change is reported to the listener, which must be set before
 * stickers are added, removed, flipped or touched.
 */
package com.lanmeza.suiteditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. The selected (handling) sticker gets a border and its icons at
 * the corners; a finger drags it, runs an icon, or taps and double-taps it.
 */
public class StickerView extends FrameLayout {
    /**
     * The gesture modes: NONE when the down touch hit nothing, DRAG for a sticker body and ICON
     * for an icon of the selected sticker.
     */
    private static final int NONE = 0, DRAG = 1, ICON = 2;
    private final List<Sticker> mStickers = new ArrayList<>();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix as it was at the down touch; drag and zoom both rebuild from
     * it into mMoveMatrix.
     */
    private final Matrix mDownMatrix = new Matrix();
    private final Matrix mMoveMatrix = new Matrix();
    /**
     * Distance in pixels a finger must travel before a touch counts as a drag and not a tap.
     */
    private final int mTouchSlop;
    /**
     * Holds the list passed to setIcons itself, so later changes to that list show up here.
     */
    private List<sticker_BitmapStickerIcon> mIcons = new ArrayList<>();
    /**
     * The last handling sticker is kept through deselection; the last clicked sticker is used only
     * for double-tap detection.
     */
    private Sticker mHandlingSticker, mLastHandlingSticker, mLastClickedSticker;
    private sticker_BitmapStickerIcon mCurrentIcon;
    private OnStickerOperationListener mListener;
    private boolean mLocked, mConstrained, mMoved;
    private int mMode;
    private float mDownX, mDownY, mOldDistance, mOldRotation;
    /**
     * Centre of the selected sticker in view coordinates, taken at the down touch; it stays null
     * until the first down on a sticker or icon.
     */
    private float[] mMidPoint;
    private long mLastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop is scaled for screen density, so the same physical movement counts as a drag
        // on any screen.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2);
    }

    public void setIcons(List<sticker_BitmapStickerIcon> icons) {
        // Only the drawn icons change, so a redraw is enough.
        mIcons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        // While locked, the border and icons are not drawn and touches go to FrameLayout's own
        // handling.
        mLocked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // Read only during a drag, so nothing needs redrawing here.
        mConstrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        mListener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return mListener;
    }

    public List<Sticker> getStickers() {
        return mStickers;
    }

    public Sticker getCurrentSticker() {
        return mHandlingSticker;
    }

    public Sticker getLastHandlingSticker() {
        return mLastHandlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        // Passing null deselects but leaves the last handling sticker in place, so it can be shown
        // and selected again later.
        if (sticker != null) {
            mLastHandlingSticker = sticker;
        }
        mHandlingSticker = sticker;
        invalidate();
    }

    public void showLastHandlingSticker() {
        // Requires that some non-null sticker was selected before; otherwise mLastHandlingSticker
        // is null.
        mLastHandlingSticker.setShow(true);
        setHandlingSticker(mLastHandlingSticker);
    }

    /**
     * Places the sticker in the middle at half the view's size and selects it.
     */
    public void addSticker(Sticker sticker) {
        // The view must already be laid out, because a width or height of 0 gives a scale of 0.
        // Example: view 1000x800 and sticker 200x100 give min(5, 8) / 2 = 2.5.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        // This centres the unscaled sticker first (200x100 at 400,350). The scale that follows is
        // about the view centre, so the sticker stays centred at 500x250.
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.getMatrix().postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        // Added last, so it is drawn on top and is found first by findSticker.
        mStickers.add(sticker);
        setHandlingSticker(sticker);
        mListener.onStickerAdded(sticker);
    }

    /**
     * Puts the sticker where the handling sticker is, in its place.
     */
    public void replace(Sticker sticker) {
        // Replacing the selected sticker with itself, or with nothing selected, skips the swap; in
        // that case the sticker is only selected and is not added to the list.
        if (mHandlingSticker != null && mHandlingSticker != sticker) {
            sticker.setMatrix(mHandlingSticker.getMatrix());
            // The new sticker takes the old one's index, so its drawing order is kept.
            mStickers.set(mStickers.indexOf(mHandlingSticker), sticker);
        }
        setHandlingSticker(sticker);
    }

    public void removeCurrentSticker() {
        Sticker sticker = mHandlingSticker;
        // The sticker is captured before deselection so that the listener still gets the removed
        // one.
        mStickers.remove(sticker);
        setHandlingSticker(null);
        mListener.onStickerDeleted(sticker);
    }

    public void flipCurrentSticker() {
        // preScale acts in the sticker's own coordinates, so it mirrors about its vertical centre
        // line before its current move, scale and turn are applied.
        mHandlingSticker.getMatrix().preScale(-1, 1, mHandlingSticker.getWidth() / 2f, mHandlingSticker.getHeight() / 2f);
        // This toggles, so flipping twice restores both the matrix and the flag.
        mHandlingSticker.mFlipped = !mHandlingSticker.mFlipped;
        invalidate();
        mListener.onStickerFlipped(mHandlingSticker);
    }

    /**
     * Scales and turns the handling sticker about its centre as the finger moves away from it and
     * around it.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Needs a down touch first to set mMidPoint and mOldDistance. Example: a finger 100 px
        // from the centre at down and 150 px now gives a scale of 1.5.
        float scale = distance(event.getX(), event.getY()) / mOldDistance;
        // Starting from the down snapshot makes scale and angle absolute for the whole gesture
        // rather than compounding on every move event.
        mMoveMatrix.set(mDownMatrix);
        mMoveMatrix.postScale(scale, scale, mMidPoint[0], mMidPoint[1]);
        // The angle change is the finger's current angle about the centre minus its angle at down:
        // going from 30° to 75° turns the sticker by 45°.
        mMoveMatrix.postRotate(rotation(event.getX(), event.getY()) - mOldRotation, mMidPoint[0], mMidPoint[1]);
        mHandlingSticker.setMatrix(mMoveMatrix);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always appear above them.
        super.dispatchDraw(canvas);
        // List order is drawing order: later stickers cover earlier ones.
        for (Sticker sticker : mStickers) {
            if (sticker.isShow()) {
                sticker.draw(canvas);
            }
        }
        if (mHandlingSticker == null || mLocked) {
            return;
        }
        // The 8 floats are four corners as x,y pairs, ordered left-top, right-top, left-bottom,
        // right-bottom, matching the icon gravities.
        float[] p = mHandlingSticker.getMappedBoundPoints();
        // drawLines takes 4 floats per segment, so these 16 floats give the four edges: top (0-1),
        // left (0-2), right (1-3) and bottom (2-3).
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[0], p[1], p[4], p[5],
                p[2], p[3], p[6], p[7], p[4], p[5], p[6], p[7]}, mBorderPaint);
        for (sticker_BitmapStickerIcon icon : mIcons) {
            if (isActive(icon)) {
                // Gravity g selects corner g, at p[2g] and p[2g+1]; for example, gravity 3 draws
                // at the right-bottom corner.
                icon.draw(canvas, p[icon.mGravity * 2], p[icon.mGravity * 2 + 1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLocked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                // Icons are tested before sticker bodies, so a touch on an icon that overlaps
                // another sticker runs the icon and keeps the current selection.
                mCurrentIcon = findIcon(x, y);
                if (mCurrentIcon == null) {
                    setHandlingSticker(findSticker(x, y));
                    if (mHandlingSticker == null) {
                        mMode = NONE;
                        mListener.onStickerTouchOutside();
                        // Returning false on a down touch means this view gets no further events
                        // for that gesture.
                        return false;
                    }
                    mListener.onStickerTouchedDown(mHandlingSticker);
                }
                // When an icon was hit, the selection made by an earlier touch stays the target.
                mMode = mCurrentIcon == null ? DRAG : ICON;
                mDownMatrix.set(mHandlingSticker.getMatrix());
                mMidPoint = mHandlingSticker.getMappedCenterPoint();
                mOldDistance = distance(x, y);
                mOldRotation = rotation(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop, mMoved stays true for the rest of the gesture,
                // even if the finger comes back.
                mMoved |= Math.hypot(x - mDownX, y - mDownY) > mTouchSlop;
                // Icon moves are forwarded at once, without waiting for the slop.
                if (mMode == ICON) {
                    mCurrentIcon.mIconEvent.onActionMove(this, event);
                } else if (mMode == DRAG && mMoved) {
                    mMoveMatrix.set(mDownMatrix);
                    // The offset is the total distance from the down point, applied to the down
                    // matrix.
                    mMoveMatrix.postTranslate(x - mDownX, y - mDownY);
                    mHandlingSticker.setMatrix(mMoveMatrix);
                    if (mConstrained) {
                        float[] c = mHandlingSticker.getMappedCenterPoint();
                        // The centre is clamped into [0, width] x [0, height], and the sticker is
                        // shifted by the difference. Example: centre x = -20 on a 500-wide view
                        // shifts the sticker 20 px right, while a centre already inside gives a
                        // shift of 0.
                        mHandlingSticker.getMatrix().postTranslate(Math.min(Math.max(c[0], 0), getWidth()) - c[0],
                                Math.min(Math.max(c[1], 0), getHeight()) - c[1]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mMode == ICON) {
                    mCurrentIcon.mIconEvent.onActionUp(this, event);
                } else if (mMode == DRAG && mMoved) {
                    mListener.onStickerDragFinished(mHandlingSticker);
                } else if (mMode == DRAG) {
                    click(mHandlingSticker, event.getEventTime());
                }
                // Resetting the mode makes a stray later move do nothing until the next down
                // touch.
                mMode = NONE;
                invalidate();
                break;
        }
        return true;
    }

    private void click(Sticker sticker, long time) {
        // Every tap is reported as a click, including the second tap of a double tap.
        mListener.onStickerClicked(sticker);
        // Example with a 300 ms timeout: taps on the same sticker at 1000 and 1200 form a double
        // tap, while a second tap at 1400 only starts a new first tap.
        if (sticker == mLastClickedSticker && time - mLastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            // Clearing the last clicked sticker means a third quick tap starts a new pair instead
            // of firing a second double tap.
            mLastClickedSticker = null;
            mListener.onStickerDoubleTapped(sticker);
        } else {
            mLastClickedSticker = sticker;
            mLastClickTime = time;
        }
    }

    /**
     * The edit icon serves text stickers, the flip icon the others.
     */
    private boolean isActive(sticker_BitmapStickerIcon icon) {
        // A text sticker hides the icon named "FLIP", any other sticker hides the one named
        // "EDIT", and icons with any other name always show.
        return !icon.mName.equals(mHandlingSticker instanceof TextSticker ? "FLIP" : "EDIT");
    }

    private sticker_BitmapStickerIcon findIcon(float x, float y) {
        if (mHandlingSticker == null) {
            return null;
        }
        float[] p = mHandlingSticker.getMappedBoundPoints();
        for (sticker_BitmapStickerIcon icon : mIcons) {
            // The hit area is a circle of mRadius around the icon's corner; when circles overlap,
            // the icon earlier in mIcons wins.
            if (isActive(icon) && Math.hypot(x - p[icon.mGravity * 2], y - p[icon.mGravity * 2 + 1]) <= icon.mRadius) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Searching from the end returns the topmost drawn sticker, and hidden stickers cannot be
        // picked.
        for (int i = mStickers.size() - 1; i >= 0; i--) {
            if (mStickers.get(i).isShow() && mStickers.get(i).contains(x, y)) {
                return mStickers.get(i);
            }
        }
        return null;
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - mMidPoint[0], y - mMidPoint[1]);
    }

    private float rotation(float x, float y) {
        // Angle of the point about the down centre, in degrees in (-180, 180].
        return (float) Math.toDegrees(Math.atan2(y - mMidPoint[1], x - mMidPoint[0]));
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onTouchDownForBeauty(float x, float y);

        void onTouchDragForBeauty(float x, float y);

        void onTouchUpForBeauty(float x, float y);

        void onStickerTouchOutside();
    }
}
