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
    private static final int NONE = 0, DRAG = 1, ICON = 2;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final int touchSlop;
    private List<sticker_BitmapStickerIcon> icons = new ArrayList<>();
    private Sticker handlingSticker, lastHandlingSticker, lastClickedSticker;
    private sticker_BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, moved;
    private int mode;
    private float downX, downY, oldDistance, oldRotation;
    private float[] midPoint;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setIcons(List<sticker_BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return listener;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public Sticker getLastHandlingSticker() {
        return lastHandlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        if (sticker != null) {
            lastHandlingSticker = sticker;
        }
        handlingSticker = sticker;
        invalidate();
    }

    public void showLastHandlingSticker() {
        lastHandlingSticker.setShow(true);
        setHandlingSticker(lastHandlingSticker);
    }

    /**
     * Places the sticker in the middle at half the view's size and selects it.
     */
    public void addSticker(Sticker sticker) {
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.getMatrix().postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        setHandlingSticker(sticker);
        listener.onStickerAdded(sticker);
    }

    /**
     * Puts the sticker where the handling sticker is, in its place.
     */
    public void replace(Sticker sticker) {
        if (handlingSticker != null && handlingSticker != sticker) {
            sticker.setMatrix(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
        }
        setHandlingSticker(sticker);
    }

    public void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        stickers.remove(sticker);
        setHandlingSticker(null);
        listener.onStickerDeleted(sticker);
    }

    public void flipCurrentSticker() {
        handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        handlingSticker.mFlipped = !handlingSticker.mFlipped;
        invalidate();
        listener.onStickerFlipped(handlingSticker);
    }

    /**
     * Scales and turns the handling sticker about its centre as the finger moves away from it and
     * around it.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        float scale = distance(event.getX(), event.getY()) / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint[0], midPoint[1]);
        moveMatrix.postRotate(rotation(event.getX(), event.getY()) - oldRotation, midPoint[0], midPoint[1]);
        handlingSticker.setMatrix(moveMatrix);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (sticker.isShow()) {
                sticker.draw(canvas);
            }
        }
        if (handlingSticker == null || locked) {
            return;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[0], p[1], p[4], p[5],
                p[2], p[3], p[6], p[7], p[4], p[5], p[6], p[7]}, borderPaint);
        for (sticker_BitmapStickerIcon icon : icons) {
            if (isActive(icon)) {
                icon.draw(canvas, p[icon.mGravity * 2], p[icon.mGravity * 2 + 1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    setHandlingSticker(findSticker(x, y));
                    if (handlingSticker == null) {
                        mode = NONE;
                        listener.onStickerTouchOutside();
                        return false;
                    }
                    listener.onStickerTouchedDown(handlingSticker);
                }
                mode = currentIcon == null ? DRAG : ICON;
                downMatrix.set(handlingSticker.getMatrix());
                midPoint = handlingSticker.getMappedCenterPoint();
                oldDistance = distance(x, y);
                oldRotation = rotation(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (mode == ICON) {
                    currentIcon.mIconEvent.onActionMove(this, event);
                } else if (mode == DRAG && moved) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(x - downX, y - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    if (constrained) {
                        float[] c = handlingSticker.getMappedCenterPoint();
                        handlingSticker.getMatrix().postTranslate(Math.min(Math.max(c[0], 0), getWidth()) - c[0],
                                Math.min(Math.max(c[1], 0), getHeight()) - c[1]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.mIconEvent.onActionUp(this, event);
                } else if (mode == DRAG && moved) {
                    listener.onStickerDragFinished(handlingSticker);
                } else if (mode == DRAG) {
                    click(handlingSticker, event.getEventTime());
                }
                mode = NONE;
                invalidate();
                break;
        }
        return true;
    }

    private void click(Sticker sticker, long time) {
        listener.onStickerClicked(sticker);
        if (sticker == lastClickedSticker && time - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            lastClickedSticker = null;
            listener.onStickerDoubleTapped(sticker);
        } else {
            lastClickedSticker = sticker;
            lastClickTime = time;
        }
    }

    /**
     * The edit icon serves text stickers, the flip icon the others.
     */
    private boolean isActive(sticker_BitmapStickerIcon icon) {
        return !icon.mName.equals(handlingSticker instanceof TextSticker ? "FLIP" : "EDIT");
    }

    private sticker_BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        for (sticker_BitmapStickerIcon icon : icons) {
            if (isActive(icon) && Math.hypot(x - p[icon.mGravity * 2], y - p[icon.mGravity * 2 + 1]) <= icon.mRadius) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).isShow() && stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - midPoint[0], y - midPoint[1]);
    }

    private float rotation(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - midPoint[1], x - midPoint[0]));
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
