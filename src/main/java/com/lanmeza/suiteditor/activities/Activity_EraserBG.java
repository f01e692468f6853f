/*
 * Lets the user erase parts of the shared photo by dragging a finger over it, with the suit
 * picture shown beside it. onCreate works on a mutable copy of MyUtils.bitmap. A touch listener on
 * the frame maps each touch into bitmap pixels and draws a clearing stroke from the previous
 * point. Done writes the copy back to MyUtils.bitmap and reports RESULT_OK; back closes and leaves
 * the shared bitmap as it was.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.suit_module.MyUtils;

/** The photo under the suit; a finger dragged over it clears the photo's pixels; done keeps the result. */
public class Activity_EraserBG extends AppCompatActivity {
    /**
     * Holds the strokes; the shared MyUtils.bitmap is replaced by it only when done is tapped.
     */
    public Bitmap mBitmap;
    public ImageView mPhoto;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last touch point in bitmap coordinates; each event draws from here to the new point.
     */
    private float mX, mY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser_bg);
        // A Canvas can draw only into a mutable bitmap, and the copy also lets back discard the
        // erasing.
        mBitmap = MyUtils.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mPhoto = findViewById(R.id.eraser_photo);
        mPhoto.setImageBitmap(mBitmap);
        ((ImageView) findViewById(R.id.eraser_suit)).setImageBitmap(MyUtils.Suit);
        // CLEAR turns every pixel under the stroke fully transparent instead of painting a colour.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        findViewById(R.id.eraser_frame).setOnTouchListener((v, event) -> {
            // Touches arrive in view coordinates; inverting the ImageView's image matrix maps them
            // to bitmap pixels. For example, if the image is drawn at scale 0.5 with no offset,
            // view point (100, 40) becomes bitmap point (200, 80).
            Matrix inverse = new Matrix();
            mPhoto.getImageMatrix().invert(inverse);
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            // DOWN resets the start point, so a new stroke does not join the last one; the
            // zero-length line it draws shows as a round dot.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mX = point[0];
                mY = point[1];
            }
            // Converts a 40-pixel on-screen width into bitmap pixels, so at scale 0.5 the stroke
            // is 80 bitmap pixels wide and looks the same size on screen.
            mPaint.setStrokeWidth(inverse.mapRadius(40));
            new Canvas(mBitmap).drawLine(mX, mY, point[0], point[1], mPaint);
            mX = point[0];
            mY = point[1];
            mPhoto.invalidate();
            // Returning true keeps MOVE events arriving for the rest of the gesture.
            return true;
        });
        findViewById(R.id.eraser_back).setOnClickListener(v -> finish());
        findViewById(R.id.eraser_done).setOnClickListener(v -> {
            MyUtils.bitmap = mBitmap;
            setResult(RESULT_OK);
            finish();
        });
    }
}
