/*
 * Robolectric tests of Activity_PhotoSuitEditor and the screens it opens: suit list, photo picker
 * and eraser. setUp clears the MyUtils flags and sets StickerBimap to a 20x20 transparent bitmap
 * with a green top-left quarter. open() creates or deletes the model file before launching the
 * editor; when the file is missing, the tests expect a dialog whose done button downloads it.
 * Robolectric only records startActivityForResult, so each launched screen is built from the
 * recorded intent and its result is handed back with receiveResult. Tests needing a server start a
 * Backend, and one routes traffic through a MockWebServer to break a download.
 */
package com.lanmeza.suiteditor;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.view.MotionEvent.*;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

import okhttp3.mockwebserver.*;
import okio.Buffer;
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
        // A null intent builds the activity as if launched plainly.
        return Robolectric.buildActivity(type, from == null ? null : from.intent).setup().get();
    }

    File open(boolean model) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Auto_bg_file/data_autocut_cute_wallpapers_studio.pb");
        file.getParentFile().mkdirs();
        // An empty file is enough for the model to count as present.
        if (model) file.createNewFile(); else file.delete();
        editor = launch(Activity_PhotoSuitEditor.class, null);
        // 1000 ms of looper time lets delayed startup work run.
        idle(1000);
        return file;
    }

    static Bitmap twoTone(int w, int h, int base, int corner) {
        int[] p = new int[w * h];
        // Pixel i lies at column i % w and row i / w; twoTone(40, 20, ...) gives a red left half
        // and a blue right half, and the 20x20 call gives a green 10x10 top-left quarter.
        for (int i = 0; i < p.length; i++) p[i] = i % w < w / 2 && i / w < w / 2 ? corner : base;
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    boolean showsSuit(String name) throws Exception {
        // sameAs compares size, config and every pixel with the stub image the backend serves.
        return image(R.id.suitsimage).sameAs(BitmapFactory.decodeStream(new FileInputStream("stubs/backend/suits/" + name)));
    }

    static void assertStarted(Class<?> type) {
        // Reads starts recorded by the application, so it also catches one made by the suit list.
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
        // Null when the click started nothing for a result.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void touch(View v, int action, int x, int y) {
        v.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
    }

    static void touch(View v, int action, float x0, float y0, float x1, float y1) {
        PointerProperties[] ids = {new PointerProperties(), new PointerProperties()};
        ids[1].id = 1;
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        // Two pointers with ids 0 and 1, down time and event time 0, precision 1, and all other
        // fields 0.
        v.dispatchTouchEvent(obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    Bitmap pickPhoto() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        // Written to public Pictures so the picker lists it as its first item.
        twoTone(40, 20, Color.BLUE, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        IntentForResult pick = click(R.id.gallery_btn_rel);
        Activity picker = launch(PhotoPickerActivity.class, pick);
        shadowOf((GridView) picker.findViewById(R.id.grid)).performItemClick(0);
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The photo loads after the result arrives, so the test waits for the drawable.
        Wait.until(() -> ((ImageView) view(R.id.image)).getDrawable() != null);
        return image(R.id.image);
    }

    Activity tapSuit(IntentForResult from, int i) {
        Activity_Suit_module_Main list = launch(Activity_Suit_module_Main.class, from);
        // The list is ready once it holds three suits and the first thumbnail has loaded.
        Wait.until(() -> list.mGrid.getCount() == 3);
        Wait.until(() -> ((ImageView) list.mGrid.getChildAt(0)).getDrawable() != null);
        shadowOf(list.mGrid).performItemClick(i);
        // Tapping a suit closes the list, either after starting the editor or after setting a
        // result.
        Wait.until(list::isFinishing);
        return list;
    }

    @Test
    public void suitListOpensEditorOrReturnsSuit() throws Exception {
        try (Backend backend = Backend.start()) {
            tapSuit(null, 1);
            assertStarted(Activity_PhotoSuitEditor.class);
            open(true);
            // The editor now shows the suit picked from the list: item 1 is stub 2.png.
            assertTrue(showsSuit("2.png"));
            IntentForResult single = click(R.id.suit_btn_rel);
            // Only the result code is passed back; the editor then shows item 2, stub 3.png.
            shadowOf(editor).receiveResult(single.intent, shadowOf(tapSuit(single, 2)).getResultCode(), null);
            assertTrue(showsSuit("3.png"));
        }
    }

    @Test
    public void pickedPhotoIsShown() throws Exception {
        open(true);
        Bitmap photo = pickPhoto();
        assertTrue(MyUtils.imguri.getPath().endsWith("/me.png"));
        // A quarter across, at half height, lies in the red half, so the photo is shown
        // unmirrored.
        assertEquals(Color.RED, photo.getPixel(photo.getWidth() / 4, photo.getHeight() / 2));
    }

    @Test
    public void skinToneTintsPhotoAndKeepsPicture() throws Exception {
        open(true);
        int height = view(R.id.main_rel_parent).getHeight();
        click(R.id.skintone_rel);
        // Opening the skin tone panel must not resize the main layout.
        assertEquals(height, view(R.id.main_rel_parent).getHeight());
        View red = ((ViewGroup) view(R.id.add_text_color_picker_recycler_view)).getChildAt(2);
        red.performClick();
        // Before any photo is picked, a swatch only shows this toast.
        assertEquals("First Select Image from gallery.", ShadowToast.getTextOfLatestToast());
        pickPhoto();
        red.performClick();
        // The swatch at index 2 tints the photo red with MULTIPLY.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), ((ImageView) view(R.id.image)).getColorFilter());
        click(R.id.close);
        assertTrue(view(R.id.tools).isShown());
    }

    @Test
    public void backgroundIsChosenAndClosed() throws Exception {
        open(true);
        click(R.id.bg_btn_lay);
        ((ViewGroup) view(R.id.bg_list)).getChildAt(1).performClick();
        // The shown background must be the very bitmap held in Utils.bitmap12.
        assertSame(Utils.bitmap12, image(R.id.tbg_img));
        click(R.id.bg_close);
        assertFalse(view(R.id.bg_list).isShown());
    }

    @Test
    public void eraserClearsThePhoto() throws Exception {
        open(true);
        pickPhoto();
        IntentForResult erase = click(R.id.extra_btn_rel);
        Activity eraser = launch(Activity_EraserBG.class, erase);
        View frame = eraser.findViewById(R.id.eraser_frame);
        int x = frame.getWidth() / 4, y = frame.getHeight() / 2;
        // Starts a quarter across, in the red half, and moves 20 px right to erase there.
        touch(frame, ACTION_DOWN, x, y);
        touch(frame, ACTION_MOVE, x + 20, y);
        eraser.findViewById(R.id.eraser_done).performClick();
        shadowOf(editor).receiveResult(erase.intent, shadowOf(eraser).getResultCode(), null);
        Bitmap erased = image(R.id.image);
        assertEquals(0, Color.alpha(erased.getPixel(erased.getWidth() / 4, erased.getHeight() / 2)));
        // The blue right half stays untouched.
        assertEquals(Color.BLUE, erased.getPixel(erased.getWidth() * 3 / 4, erased.getHeight() / 2));
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        open(true);
        Bitmap photo = pickPhoto();
        click(R.id.flip_btn_rel);
        Bitmap flipped = image(R.id.image);
        assertEquals(Color.BLUE, flipped.getPixel(photo.getWidth() / 4, photo.getHeight() / 2));
        // The colours at a quarter and three quarters across have swapped, so the photo is
        // mirrored left to right.
        assertEquals(Color.RED, flipped.getPixel(photo.getWidth() * 3 / 4, photo.getHeight() / 2));
    }

    @Test
    public void suitHidesShowsAndSizes() throws Exception {
        open(true);
        View suit = view(R.id.suitsimage);
        click(R.id.hides_btn_lay);
        assertFalse(suit.isShown());
        assertFalse(view(R.id.size_seekbar).isShown());
        click(R.id.hides_btn_lay);
        assertTrue(suit.isShown());
        ((SeekBar) view(R.id.size_seekbar)).setProgress(20);
        assertEquals(1.2f, suit.getScaleX(), 0.001f);
    }

    @Test
    public void photoMovesWithOneFingerAndScalesAndTurnsWithTwo() throws Exception {
        open(true);
        View rel = view(R.id.main_rel);
        touch(rel, ACTION_DOWN, 5, 5);
        touch(rel, ACTION_MOVE, 15, 5);
        // One finger moving from x 5 to 15 shifts the layout by 10.
        assertEquals(10, rel.getTranslationX(), 0);
        touch(rel, ACTION_UP, 15, 5);
        touch(rel, ACTION_DOWN, 10, 10);
        touch(rel, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 10, 10, 20, 10);
        // Pointer 1 moves from (20,10) to (10,30) around pointer 0 at (10,10). The distance goes
        // 10 to 20 and the angle 0 to 90 degrees, so the scale doubles and the rotation grows by
        // 90.
        touch(rel, ACTION_MOVE, 10, 10, 10, 30);
        assertEquals(2, rel.getScaleX(), 0.001f);
        assertEquals(90, rel.getRotation(), 0.001f);
    }

    @Test
    public void nextComposesSuitOverPhoto() throws Exception {
        open(true);
        pickPhoto();
        click(R.id.next);
        assertStarted(Activity_FilterOfSuits.class);
        View suit = view(R.id.suitsimage);
        int pw = suit.getWidth(), ph = suit.getHeight();
        // Sampled an eighth of the suit width above and below the middle. Green can only come from
        // the suit, while red and blue come from the photo beneath it.
        assertEquals(Color.GREEN, MyUtils.bitmap.getPixel(pw / 4, ph / 2 - pw / 8));
        assertEquals(Color.RED, MyUtils.bitmap.getPixel(pw / 4, ph / 2 + pw / 8));
        assertEquals(Color.BLUE, MyUtils.bitmap.getPixel(pw * 3 / 4, ph / 2 + pw / 8));
    }

    @Test
    public void modelIsDownloadedWhenMissing() throws Exception {
        try (Backend backend = Backend.start()) {
            File model = open(false);
            editor.mDialog.findViewById(R.id.txtdone).performClick();
            Wait.until(() -> !editor.mDialog.isShowing());
            // The downloaded file must match the stub model byte for byte in length.
            assertEquals(new File("stubs/backend/model.pb").length(), model.length());
        }
    }

    @Test
    public void brokenModelDownloadLeavesNoFile() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // API calls get JSON pointing at a model URL. The model request gets 100000 zero
                // bytes in 4096-byte chunks and is cut off mid-body.
                return request.getRequestLine().contains("/api/") ? new MockResponse().setBody("{\"status\": true, \"data\": \"http://backend.example/model.pb\"}")
                        : new MockResponse().setChunkedBody(new Buffer().write(new byte[100000]), 4096).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        // The proxy properties send plain HTTP requests to the mock server, whatever their host.
        System.setProperty("http.proxyPort", "" + server.getPort());
        try {
            File model = open(false);
            editor.mDialog.findViewById(R.id.txtdone).performClick();
            // Two requests are expected, the API call and the model. The broken download must then
            // close the dialog and leave no file.
            Wait.until(() -> server.getRequestCount() == 2 && !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(model.exists());
        } finally {
            // Cleared in finally so later tests are not routed to the stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.shutdown();
        }
    }
}
