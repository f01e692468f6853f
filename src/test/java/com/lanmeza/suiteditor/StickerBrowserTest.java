package com.lanmeza.suiteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkDispatcher;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;
import com.lanmeza.suiteditor.host.Backend;
import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;
import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_Stick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Robolectric tests of the sticker browser opened from Activity_FilterOfSuits. A Backend is
 * started before each test and closed after, and online the tabs are its categories, Hats and
 * Stars. The tests cover online and offline tabs, downloading a category into "Sticker
 * Module/<name>" under the files dir, and putting a tapped sticker on the picture. They also cover
 * stopping the request queue on destroy and unzip1's path handling. Work runs off the main thread,
 * so checks wait on conditions rather than a fixed idle.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerBrowserTest {
    private Backend mBackend;
    /**
     * App files dir, under which downloads and test zips are written.
     */
    private final File mFiles = RuntimeEnvironment.getApplication().getFilesDir();

    @Before
    public void setUp() throws IOException {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws IOException {
        mBackend.close();
    }

    private static Fragment_Stick browse(Activity_FilterOfSuits activity) {
        activity.findViewById(R.id.sticker_rel).performClick();
        // Idling commits the fragment transaction so the browser can be found in its container.
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment_Stick) activity.getSupportFragmentManager().findFragmentById(R.id.sticker_grid_fragment_container);
    }

    private static Activity_FilterOfSuits open() {
        return Robolectric.buildActivity(Activity_FilterOfSuits.class).setup().get();
    }

    /**
     * Each tab text is followed by ";", giving for example "Hats;Stars;".
     */
    private static String tabs(Fragment_Stick browser) {
        String texts = "";
        for (int i = 0; i < browser.mTabHost.getTabCount(); i++) {
            texts += browser.mTabHost.getTabAt(i).getText() + ";";
        }
        return texts;
    }

    private static Fragment_All_Sticker page(Fragment_Stick browser, String name) {
        Fragment[] page = new Fragment[1];
        // The one-element array carries the match out of the lambda, which may only capture
        // effectively final locals.
        Wait.until(() -> (page[0] = browser.getFragmentManager().getFragments().stream().filter(f ->
                f instanceof Fragment_All_Sticker && name.equals(((Fragment_All_Sticker) f).mCatName)).findFirst().orElse(null)) != null);
        return (Fragment_All_Sticker) page[0];
    }

    private static void offline() {
        // A null active network makes the app see no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void onlineTabsAreTheBackendCategories() {
        Fragment_Stick browser = browse(open());
        Wait.until(() -> browser.mTabHost.getTabCount() > 0);
        assertEquals("Hats;Stars;", tabs(browser));
        assertEquals(View.GONE, browser.mLyt_progress.getVisibility());
    }

    @Test
    public void downloadUnpacksCategoryAndListsItsStickers() {
        Fragment_All_Sticker hats = page(browse(open()), "Hats");
        assertEquals(View.VISIBLE, hats.mBigthumb.getVisibility());
        // Before a download, the page shows its big thumbnail and the download button.
        assertEquals(View.VISIBLE, hats.mBtnad.getVisibility());

        hats.mBtnad.performClick();
        Wait.until(() -> hats.mRlDownload.getVisibility() == View.GONE);
        assertEquals("100%", hats.mTvPercentage.getText().toString());
        assertEquals(3, new File(mFiles, "Sticker Module/Hats").list().length);
        // The backend's Hats zip unpacks to three files, and the page then lists all three.
        assertEquals(3, hats.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tappedStickerGoesOnThePictureAndDoneHides() throws IOException {
        // A pre-made Stars folder with one PNG lets the page list a sticker without any download.
        File dir = new File(mFiles, "Sticker Module/Stars");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "1.png"))) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity_FilterOfSuits activity = open();
        Fragment_Stick browser = browse(activity);
        Fragment_All_Sticker stars = page(browser, "Stars");

        stars.mRecyclerView.getChildAt(0).performClick();
        assertEquals(1, activity.mPhotoEditorView.getStickers().size());
        browser.mBtn_s_done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.isHidden());
        // Done only hides the browser; opening it again reuses the same instance and shows it.
        assertSame(browser, browse(activity));
        assertFalse(browser.isHidden());
    }

    private static long dispatchers() {
        // Counts live Volley network dispatcher threads. The count must fall back to its earlier
        // value once the screen is destroyed.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void closingTheScreenStopsTheCategoryQueue() {
        long before = dispatchers();
        ActivityController<Activity_FilterOfSuits> screen = Robolectric.buildActivity(Activity_FilterOfSuits.class).setup();
        Fragment_Stick browser = browse(screen.get());
        Wait.until(() -> browser.mTabHost.getTabCount() > 0);
        screen.destroy();
        Wait.until(() -> dispatchers() == before);
    }

    @Test
    public void offlineTabsComeFromStoredCategories() {
        // Two online openings come first so the categories are stored before going offline.
        for (int i = 0; i < 2; i++) {
            Fragment_Stick browser = browse(open());
            Wait.until(() -> browser.mTabHost.getTabCount() > 0);
        }
        offline();
        Fragment_Stick browser = browse(open());
        assertEquals("Hats;Stars;", tabs(browser));
        // The offline tabs appear at once, and the progress view must be hidden within 200 ms of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, browser.mLyt_progress.getVisibility());
    }

    @Test
    public void offlineWithNothingStoredAsksForInternet() {
        offline();
        Fragment_Stick browser = browse(open());
        assertEquals("Please Check Internet Connection", browser.mTxtinternet.getText().toString());
    }

    @Test
    public void unzipDropsFirstSegmentAndStopsOutsideTheFolder() throws IOException {
        File dir = new File(mFiles, "Hats");
        // The entries "Hats/" and "Hats/a/1.png" end up as dir/a/1.png because the first segment
        // is dropped.
        Fragment_All_Sticker.unzip1(zip("Hats/", "Hats/a/1.png"), dir.getPath());
        assertTrue(new File(dir, "a/1.png").isFile());
        File stars = new File(mFiles, "Stars");
        // The middle entry climbs out of the folder through "..".
        String bad = zip("Stars/1.png", "Stars/../out.png", "Stars/3.png");
        assertThrows(IOException.class, () -> Fragment_All_Sticker.unzip1(bad, stars.getPath()));
        assertFalse(new File(mFiles, "out.png").exists());
        // Besides throwing, unzip1 must leave no Stars folder, so not even the entry before the
        // bad one remains.
        assertFalse(stars.exists());
    }

    private String zip(String... names) throws IOException {
        // The zip is named after the first entry's first segment, for example Stars.zip, and its
        // entries hold no data.
        File zip = new File(mFiles, names[0].split("/")[0] + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
            }
        }
        return zip.getPath();
    }
}
