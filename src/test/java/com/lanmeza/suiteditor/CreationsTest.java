/*
 * Robolectric tests of the album list, an album's grid and the photo pager. makeAlbums builds
 * "DCIM/Suit Editor" on emulated external storage with one empty folder, one text file and a Trip
 * folder holding two JPEGs. Robolectric records started activities instead of launching them, so
 * helpers pop the next started Intent and build the target screen from it. The main looper is
 * idled after each step so posted work has run before the checks.
 */
package com.lanmeza.suiteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lanmeza.suiteditor.activities.Activity_Creation;
import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;
import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * Root the screens scan. Trip is the only folder holding photos.
     */
    private final File app = new File(Environment.getExternalStorageDirectory(), "DCIM/Suit Editor");
    private final File trip = new File(app, "Trip");

    private void makeAlbums() throws Exception {
        // The empty folder and the loose text file must not appear as albums.
        new File(app, "Empty").mkdirs();
        new File(app, "note.txt").createNewFile();
        trip.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(trip, name))) {
                // The 8x8 JPEG content is irrelevant; only the file count and names matter.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as loads the screens post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity_Creation creations() {
        Activity_Creation activity = Robolectric.buildActivity(Activity_Creation.class).setup().get();
        idle();
        return activity;
    }

    private ActivityController<Activity_PhotoCreation> openAlbum() {
        Activity_Creation creations = creations();
        GridView grid = creations.findViewById(R.id.rv);
        // Opens the first album, which is Trip since it is the only one listed.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent next = shadowOf(creations).getNextStartedActivity();
        ActivityController<Activity_PhotoCreation> folder = Robolectric.buildActivity(Activity_PhotoCreation.class, next).setup();
        idle();
        return folder;
    }

    @Test
    public void listsTheAlbumsThatHavePhotos() throws Exception {
        makeAlbums();
        GridView grid = creations().findViewById(R.id.rv);
        assertEquals(1, grid.getChildCount());
        assertEquals("Trip", ((TextView) grid.getChildAt(0).findViewById(R.id.albumTitle)).getText().toString());
        // The item count comes from the two JPEGs written by makeAlbums.
        assertEquals("(2 Items)", ((TextView) grid.getChildAt(0).findViewById(R.id.totalImage)).getText().toString());
    }

    @Test
    public void albumGridShowsSharesAndDeletesPhotos() throws Exception {
        makeAlbums();
        Activity_PhotoCreation folder = openAlbum().get();
        GridView grid = folder.findViewById(R.id.gridView);
        assertEquals("Trip", ((TextView) folder.findViewById(R.id.txtfoldername)).getText().toString());
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, folder.findViewById(R.id.no_data).getVisibility());

        grid.getChildAt(0).findViewById(R.id.imgShare).performClick();
        // Sharing starts a chooser, and the real ACTION_SEND intent rides in its EXTRA_INTENT.
        Intent send = shadowOf(folder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.lanmeza.suiteditor.provider", uri.getAuthority());
        // The file name comes from the URI's last segment, so the delete check below holds
        // whichever photo the grid lists first.
        String shared = uri.getLastPathSegment();

        grid.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        idle();
        assertFalse(new File(trip, shared).exists());
        assertEquals(1, trip.list().length);
        // Both the file and its grid cell must be gone.
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void pagerShowsTheTappedPhotoAndDeletesIt() throws Exception {
        makeAlbums();
        ActivityController<Activity_PhotoCreation> folder = openAlbum();
        GridView grid = folder.get().findViewById(R.id.gridView);
        grid.getChildAt(1).findViewById(R.id.imageView).performClick();
        // mStrings holds the album's paths in grid order, so index 1 names the tapped photo.
        String tapped = new File(Activity_PhotoCreation.mStrings.get(1)).getName();
        Intent next = shadowOf(folder.get()).getNextStartedActivity();
        Activity_PhotoShowing pager = Robolectric.buildActivity(Activity_PhotoShowing.class, next).setup().get();
        idle();
        assertEquals(tapped, ((TextView) pager.findViewById(R.id.txtmainname)).getText().toString());

        pager.findViewById(R.id.menu_delete).performClick();
        idle();
        assertFalse(new File(trip, tapped).exists());
        assertEquals(1, trip.list().length);
        // After the delete, the pager shows the one remaining file as its only page.
        assertEquals(trip.list()[0], ((TextView) pager.findViewById(R.id.txtmainname)).getText().toString());
        assertEquals(1, ((ViewGroup) pager.findViewById(R.id.vp)).getChildCount());
        // Pausing and resuming the album screen must bring its grid in line with the folder.
        folder.pause().resume();
        idle();
        assertEquals(1, grid.getChildCount());

        pager.findViewById(R.id.menu_delete).performClick();
        assertEquals(0, trip.list().length);
        // Deleting the last photo empties the folder and closes the pager.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void deletingAnAlbumRemovesItsFolder() throws Exception {
        makeAlbums();
        Activity_Creation creations = creations();
        GridView grid = creations.findViewById(R.id.rv);
        grid.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        idle();
        assertFalse(trip.exists());
        // Removing the only album leaves the no-data view showing.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void noDataShowsWithoutPhotos() {
        // No albums were made here, so the empty state shows.
        assertEquals(View.VISIBLE, creations().findViewById(R.id.no_data).getVisibility());
    }
}
