package com.lanmeza.suiteditor;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.lanmeza.suiteditor.activities.*;
import com.lanmeza.suiteditor.host.Backend;
import com.lanmeza.suiteditor.picker.PhotoPickerActivity;
import com.lanmeza.suiteditor.suit_module.*;
import com.lanmeza.suiteditor.utils.Utils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuitEditorTest {
    Activity_PhotoSuitEditor editor;

    @Before
    public void setUp() {
        MyUtils.isSingleSuit = MyUtils.isclick = false;
        MyUtils.StickerBimap = twoTone(20, 20, 0, Color.GREEN);
    }

    static <T extends Activity> T launch(Class<T> type, IntentForResult from) {
        return Robolectric.buildActivity(type, from == null ? null : from.intent).setup().get();
    }

    File open(boolean model) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Auto_bg_file/data_autocut_cute_wallpapers_studio.pb");
        file.getParentFile().mkdirs();
        if (model) file.createNewFile(); else file.delete();
        editor = launch(Activity_PhotoSuitEditor.class, null);
        idle(1000);
        return file;
    }

    static Bitmap twoTone(int w, int h, int base, int corner) {
        int[] p = new int[w * h];
        for (int i = 0; i < p.length; i++) p[i] = i % w < w / 2 && i / w < w / 2 ? corner : base;
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    boolean showsSuit(String name) throws Exception {
        return image(R.id.suitsimage).sameAs(BitmapFactory.decodeStream(new FileInputStream("stubs/backend/suits/" + name)));
    }

    static void assertStarted(Class<?> type) {
        assertEquals(type.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    Bitmap image(int id) {
        return ((BitmapDrawable) ((ImageView) view(id)).getDrawable()).getBitmap();
    }

    IntentForResult click(int id) {
        view(id).performClick();
        idle(100);
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void touch(View v, int action, int x, int y) {
        v.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
    }

    void tintRed() {
        click(R.id.skintone_rel);
        ((ViewGroup) view(R.id.add_text_color_picker_recycler_view)).getChildAt(2).performClick();
    }

    Activity tapSuit(IntentForResult from, int i) {
        Activity_Suit_module_Main list = launch(Activity_Suit_module_Main.class, from);
        Wait.until(() -> list.mGrid.getCount() == 3);
        Wait.until(() -> ((ImageView) list.mGrid.getChildAt(0)).getDrawable() != null);
        shadowOf(list.mGrid).performItemClick(i);
        Wait.until(list::isFinishing);
        return list;
    }

    @Test
    public void suitListOpensEditorOrReturnsSuit() throws Exception {
        try (Backend backend = Backend.start()) {
            tapSuit(null, 1);
            assertStarted(Activity_PhotoSuitEditor.class);
            open(true);
            assertTrue(showsSuit("2.png"));
            IntentForResult single = click(R.id.suit_btn_rel);
            shadowOf(editor).receiveResult(single.intent, shadowOf(tapSuit(single, 2)).getResultCode(), null);
            assertTrue(showsSuit("3.png"));
        }
    }

    @Test
    public void backgroundAndNoPhotoTint() throws Exception {
        open(true);
        assertNull(editor.mDialog);
        int height = view(R.id.main_rel_parent).getHeight();
        tintRed();
        assertEquals(height, view(R.id.main_rel_parent).getHeight());
        assertNotNull(ShadowToast.getLatestToast());
        click(R.id.bg_btn_lay);
        ((ViewGroup) view(R.id.bg_list)).getChildAt(1).performClick();
        assertSame(Utils.bitmap12, image(R.id.tbg_img));
    }

    @Test
    public void photoIsEditedAndComposed() throws Exception {
        open(true);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        twoTone(40, 20, Color.BLUE, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        IntentForResult pick = click(R.id.gallery_btn_rel);
        Activity picker = launch(PhotoPickerActivity.class, pick);
        shadowOf((GridView) picker.findViewById(R.id.grid)).performItemClick(0);
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Wait.until(() -> ((ImageView) view(R.id.image)).getDrawable() != null);
        tintRed();
        IntentForResult erase = click(R.id.extra_btn_rel);
        Activity eraser = launch(Activity_EraserBG.class, erase);
        View frame = eraser.findViewById(R.id.eraser_frame);
        int x = frame.getWidth() / 4, y = frame.getHeight() / 2;
        touch(frame, ACTION_DOWN, x, y);
        touch(frame, ACTION_MOVE, x + 20, y);
        eraser.findViewById(R.id.eraser_done).performClick();
        shadowOf(editor).receiveResult(erase.intent, shadowOf(eraser).getResultCode(), null);
        Bitmap erased = image(R.id.image);
        assertEquals(0, Color.alpha(erased.getPixel(erased.getWidth() / 4, erased.getHeight() / 2)));
        click(R.id.flip_btn_rel);
        View rel = view(R.id.main_rel);
        touch(rel, ACTION_DOWN, 5, 5);
        touch(rel, ACTION_MOVE, 15, 5);
        assertEquals(10, rel.getTranslationX(), 0);
        View suit = view(R.id.suitsimage);
        click(R.id.hides_btn_lay);
        assertFalse(suit.isShown());
        click(R.id.hides_btn_lay);
        assertTrue(suit.isShown());
        ((SeekBar) view(R.id.size_seekbar)).setProgress(20);
        assertEquals(1.2f, suit.getScaleX(), 0.001f);
        click(R.id.next);
        assertStarted(Activity_FilterOfSuits.class);
        int pw = suit.getWidth(), ph = suit.getHeight();
        assertEquals(Color.GREEN, MyUtils.bitmap.getPixel(pw / 4, ph / 2 - pw / 8));
        assertEquals(Color.BLACK, MyUtils.bitmap.getPixel(pw / 4, ph / 2 + pw / 8));
        assertEquals(Color.RED, MyUtils.bitmap.getPixel(pw * 3 / 4, ph / 2 + pw / 8));
    }

    @Test
    public void modelIsDownloadedWhenMissing() throws Exception {
        try (Backend backend = Backend.start()) {
            File model = open(false);
            editor.mDialog.findViewById(R.id.txtdone).performClick();
            Wait.until(() -> !editor.mDialog.isShowing());
            assertEquals(new File("stubs/backend/model.pb").length(), model.length());
        }
    }
}
