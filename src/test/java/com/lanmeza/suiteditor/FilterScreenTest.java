/*
 * Robolectric tests of Activity_FilterOfSuits covering filters, text stickers, image stickers and
 * the save dialog. setUp places a 1x1 picture of colour 0xFF3366CC in MyUtils.bitmap before the
 * activity is built, and shown() reads that colour back. The touch helpers send single-pointer
 * events to the PhotoEditorView with a clock t that rises 10 ms per event. The tests move t on by
 * hand to control whether two taps count as a double tap.
 */
package com.lanmeza.suiteditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;
import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;
import com.lanmeza.suiteditor.features.addtext.Dailog_TextEditorDialogFragment;
import com.lanmeza.suiteditor.photoeditor.PhotoEditorView;
import com.lanmeza.suiteditor.sticker.Sticker;
import com.lanmeza.suiteditor.sticker.TextSticker;
import com.lanmeza.suiteditor.suit_module.MyUtils;
import com.lanmeza.suiteditor.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {
    Activity_FilterOfSuits a;
    PhotoEditorView v;
    /**
     * Event time in ms. Adding 1000 separates taps; two taps 10 ms apart form a double tap.
     */
    long t = 1000;
    File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Suit Editor/Suit");

    @Before
    public void setUp() {
        // Must be set before the activity is built, because the screen starts from this picture.
        MyUtils.bitmap = Bitmap.createBitmap(new int[]{0xFF3366CC}, 1, 1, Bitmap.Config.ARGB_8888);
        a = Robolectric.buildActivity(Activity_FilterOfSuits.class).setup().get();
        idle();
        v = a.mPhotoEditorView;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(int action, float x, float y) {
        // Down time 0 and meta state 0. Each call advances the clock by 10 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(0, t += 10, action, x, y, 0));
    }

    /**
     * p holds flat x,y pairs and i indexes an x, so in a sticker's 8 bound values the corners sit
     * at 0, 2, 4 and 6.
     */
    void tap(float[] p, int i) {
        touch(MotionEvent.ACTION_DOWN, p[i], p[i + 1]);
        touch(MotionEvent.ACTION_UP, p[i], p[i + 1]);
    }

    void drag(float[] p, int i, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, p[i], p[i + 1]);
        touch(MotionEvent.ACTION_MOVE, p[i] + dx, p[i + 1] + dy);
        touch(MotionEvent.ACTION_UP, p[i] + dx, p[i + 1] + dy);
    }

    void type(String text) {
        // Finds the text dialog by its tag, enters the text and presses done. It then idles so the
        // result is applied.
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(Dailog_TextEditorDialogFragment.TAG)).getDialog();
        ((EditText) d.findViewById(R.id.text_edit)).setText(text);
        d.findViewById(R.id.text_done).performClick();
        idle();
    }

    int shown() {
        // Top-left pixel of the bitmap the filter preview shows.
        return ((BitmapDrawable) a.mMyimage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    int pixel(float x, float y) {
        // Renders the whole editor view, stickers included, so a pixel reflects what is actually
        // drawn.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }

    Dialog next() {
        a.findViewById(R.id.next).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void filterChangesThePictureAndNormalGivesItBack() {
        a.findViewById(R.id.effect_rel).performClick();
        idle();
        RecyclerView row = a.findViewById(R.id.recyclerViewFilter);
        // The first cell is Normal. Another filter must change the pixel, and Normal must restore
        // the exact original colour.
        assertEquals("Normal", ((TextView) row.getChildAt(0)).getText().toString());
        row.getChildAt(1).performClick();
        assertNotEquals(0xFF3366CC, shown());
        row.getChildAt(0).performClick();
        assertEquals(0xFF3366CC, shown());
    }

    @Test
    public void textIsAddedTurnsRedOnTapAndIsEditedByDoubleTap() {
        a.findViewById(R.id.text_rel).performClick();
        idle();
        type("Hello");
        TextSticker s = (TextSticker) v.getStickers().get(0);
        assertEquals("Hello", s.getAddTextProperties().getText());
        float[] c = s.getMappedCenterPoint();
        tap(c, 0);
        // A single tap on the text sticker turns its colour red.
        assertEquals(Color.RED, s.getAddTextProperties().getTextColor());
        // Keeps the earlier tap from pairing with the next ones, which then form a double tap that
        // reopens the text dialog.
        t += 1000;
        tap(c, 0);
        tap(c, 0);
        idle();
        type("Hi");
        // Editing replaces the text in the same sticker instead of adding a second one.
        assertEquals(1, v.getStickers().size());
        assertEquals("Hi", ((TextSticker) v.getStickers().get(0)).getAddTextProperties().getText());
    }

    @Test
    public void emptyTextAddsNothing() {
        a.findViewById(R.id.text_rel).performClick();
        idle();
        type("");
        // Empty text must add no sticker.
        assertTrue(v.getStickers().isEmpty());
    }

    @Test
    public void stickerIconsAlignFlipZoomAndDelete() {
        // 4x1 picture with a red left half and a blue right half, so a horizontal flip swaps the
        // colours on either side of the centre.
        Utils.Sticker_bitmap = Bitmap.createBitmap(new int[]{Color.RED, Color.RED, Color.BLUE, Color.BLUE}, 4, 1, Bitmap.Config.ARGB_8888);
        a.getsticker();
        Sticker s = v.getStickers().get(0);
        float[] c = s.getMappedCenterPoint();
        // Width taken from the x of the bound pairs at indices 2 and 0.
        float w = s.getMappedBoundPoints()[2] - s.getMappedBoundPoints()[0];
        drag(c, 0, 40, 0);
        assertEquals(c[0] + 40, s.getMappedCenterPoint()[0], 1);
        // The icon at index 4 returns the dragged sticker to its original centre x, within 1 px.
        tap(s.getMappedBoundPoints(), 4);
        assertEquals(c[0], s.getMappedCenterPoint()[0], 1);
        // A quarter width left of centre lies in the red half until the icon at index 2 flips it
        // to blue.
        assertEquals(Color.RED, pixel(c[0] - w / 4, c[1]));
        tap(s.getMappedBoundPoints(), 2);
        assertEquals(Color.BLUE, pixel(c[0] - w / 4, c[1]));
        // Dragging the icon at index 6 outward must widen the sticker; the icon at index 0 then
        // removes it.
        drag(s.getMappedBoundPoints(), 6, 40, 10);
        assertTrue(s.getMappedBoundPoints()[2] - s.getMappedBoundPoints()[0] > w);
        tap(s.getMappedBoundPoints(), 0);
        assertTrue(v.getStickers().isEmpty());
    }

    @Test
    public void nextAndSaveWriteAJpegAndOpenTheCreations() throws Exception {
        next().findViewById(R.id.save_btn_lay).performClick();
        // Saving finishes later, so the test waits until a start of the creations screen has been
        // recorded.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_PhotoCreation.class.getName(), i.getComponent().getClassName());
        // The Name extra matches the folder "Suit" the file was written to.
        assertEquals("Suit", i.getStringExtra("Name"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(dir.listFiles()[0].toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
        // Decoding fills outMimeType, which proves the saved file is a JPEG.
        assertEquals("image/jpeg", o.outMimeType);
    }

    @Test
    public void notNowClosesTheSaveDialogWithoutSaving() {
        Dialog d = next();
        d.findViewById(R.id.notnow).performClick();
        idle();
        assertFalse(d.isShowing());
        // Not now must close the dialog without even creating the Suit folder.
        assertFalse(dir.exists());
    }
}
