/*
 * Tests the built-in gallery against a temporary Pictures folder holding three small PNG-encoded
 * images under .png, .JPG and .webp names, a text file and a directory named like an image. start
 * opens BuildInGalleryActivity on one image through FOLDER_PATH and IMAGE_PATH extras and polls
 * until its adapter is set, since the list loads asynchronously. The tests check the pager
 * position, the share chooser's content URI, the info dialog, tapping a page to toggle the
 * controls, and the loader and file-properties helpers on their own.
 */
package com.selsalor.computerlauncher.simplegalery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.GalleryImagesLoader;
import com.google.android.gms.dynamic.GalleryImage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BuildInGalleryActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File folder;

    @Before
    public void writeImages() throws Exception {
        folder = temp.newFolder("Pictures");
        // All three files hold PNG data whatever their extension, so the test exercises the name
        // filter rather than the content.
        for (String name : new String[]{"b.png", "A.JPG", "c.webp"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The text file and the directory sub.png must both stay out of the image list, keeping it
        // at three.
        new File(folder, "notes.txt").createNewFile();
        new File(folder, "sub.png").mkdir();
    }

    private BuildInGalleryActivity start(String image) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildInGalleryActivity.class)
                .putExtra("FOLDER_PATH", folder.getPath())
                .putExtra("IMAGE_PATH", new File(folder, image).getAbsolutePath());
        BuildInGalleryActivity gallery = Robolectric.buildActivity(BuildInGalleryActivity.class, intent).setup().get();
        // Polls up to 50 times, 20 ms apart, about one second; if the adapter never appears the
        // gallery is returned anyway and the caller's asserts fail.
        for (int i = 0; i < 50 && gallery.adapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return gallery;
    }

    @Test
    public void showsTheFolderImagesOpenedOnTheGivenOneAndSharesIt() throws Exception {
        BuildInGalleryActivity gallery = start("b.png");

        assertEquals(3, gallery.imagePager.getAdapter().getCount());
        assertEquals(3, gallery.indicatorRecycler.getAdapter().getItemCount());
        // Sorted by name the order is A.JPG, b.png, c.webp, so opening b.png lands on index 1.
        assertEquals(1, gallery.imagePager.getCurrentItem());
        assertEquals(1, gallery.currentIndex);

        gallery.btnShare.performClick();
        // Sharing starts a chooser whose inner intent carries the image as EXTRA_STREAM.
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme rather than file shows the image is shared through a content URI whose
        // path still ends in the file name.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("b.png"));

        gallery.btnInfo.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lines = dialog.getListView();
        // The info dialog lists property lines with the file name first.
        assertEquals("Name: b.png", lines.getAdapter().getItem(0));
    }

    @Test
    public void aPageTapHidesTheControlsAndTheNextShowsThem() throws Exception {
        BuildInGalleryActivity gallery = start("A.JPG");
        // instantiateItem builds the page for index 0 directly, so the test can tap it without
        // scrolling the pager.
        View page = (View) gallery.adapter.instantiateItem(gallery.imagePager, 0);

        page.performClick();
        // Idling a second lets any delayed or animated hiding finish before the visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, gallery.btnInfo.getVisibility());

        page.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The second tap restores the controls; the indicator strip is checked as one of them.
        assertEquals(View.VISIBLE, gallery.indicatorRecycler.getVisibility());
    }

    @Test
    public void listsOnlyImageFilesByNameIgnoringCase() throws Exception {
        // The loader is called directly on the test thread, with a null first argument and the
        // folder.
        ArrayList<GalleryImage> images = new GalleryImagesLoader(null, folder).call();
        assertEquals(3, images.size());
        assertTrue(images.get(0).a.endsWith("A.JPG"));
        assertTrue(images.get(1).a.endsWith("b.png"));
        // c.webp being listed shows webp counts as an image extension.
        assertTrue(images.get(2).a.endsWith("c.webp"));
    }

    @Test
    public void propertiesNameTheFileItsFolderAndSize() throws Exception {
        File file = new File(folder, "b.png");
        // Entry 0 is the name, seen through the dialog above; entries 1 to 3 are location, size
        // and modified time.
        CharSequence[] lines = LauncherHelpers.fileProperties(file, RuntimeEnvironment.getApplication());
        assertEquals("Location: " + folder.getPath(), lines[1].toString());
        // Size and date text depend on the file and the clock, so only their labels are checked.
        assertTrue(lines[2].toString().startsWith("Size: "));
        assertTrue(lines[3].toString().startsWith("Modified: "));
    }
}
