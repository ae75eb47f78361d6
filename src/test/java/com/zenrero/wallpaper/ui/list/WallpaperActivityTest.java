/*
 * Runs the wallpaper list and detail screens against a local WallpaperServer serving two PNGs from
 * a temporary folder, with its base URL stored in AppPreferences before each test. A
 * WallpaperManager shadow keeps the bitmap passed to setBitmap, so the applied image is told apart
 * by its width-to-height ratio. waitFor polls while advancing the main looper, since loading and
 * setting finish asynchronously. The tests cover opening an image from the grid and applying it, a
 * picked image, the list pager mode, intents that make the detail screen finish, and the message
 * shown when the server is down.
 */
package com.zenrero.wallpaper.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.WallpaperImage;
import com.zenrero.wallpaper.api.WallpaperApi;
import com.zenrero.wallpaper.server.WallpaperServer;
import com.zenrero.wallpaper.ui.detail.ImageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperActivityTest.Wallpapers.class)
public class WallpaperActivityTest {
    /**
     * Keeps the bitmap set as the wallpaper. Robolectric 4.18.1's own WallpaperManager shadow names
     * an SDK 36 class (WallpaperDescription) and fails to load on SDK 35.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static so the test can read what the activity set; the test clears it before tapping OK
         * so an earlier value cannot pass the check.
         */
        static Bitmap system;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            system = bitmap;
            return 1;
        }
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File folder;
    private WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        folder = temp.newFolder("walls");
        // Widths 16 and 32 at height 16 give ratios 1 and 2, so the applied image is recognisable
        // from its shape.
        write("a.png", 16);
        write("b.png", 32);
        // The base URL is read back from the server rather than built here, so the test follows
        // whatever port the server uses.
        server = new WallpaperServer(folder, 0);
        // commit writes the URL synchronously, before any activity can read it.
        AppPreferences.getInstance().a.edit().putString(WallpaperApi.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A width x 16 image: the shape tells which image became the wallpaper. */
    private void write(String name, int width) throws Exception {
        ImageIO.write(new BufferedImage(width, 16, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, each also advancing the main looper by 20
        // ms so posted and delayed work runs; on timeout it returns quietly and leaves the
        // caller's assert to fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static RecyclerView grid(WallpaperActivity activity) throws InterruptedException {
        // The pager's first child is taken as the grid once it has been added.
        waitFor(() -> activity.mViewPager.getChildCount() > 0);
        return (RecyclerView) activity.mViewPager.getChildAt(0);
    }

    /**
     * The list only records the start request, so the detail screen is built here from the intent
     * it was given.
     */
    private static ImageDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheSecondListedImageAndSetsItAsTheWallpaper() throws Exception {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView grid = grid(activity);
        // Both served images must be bound as grid children before the second can be clicked.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageDetailActivity detail = detail(shadowOf(activity).getNextStartedActivity());
        // Clicking position 1 opens the detail pager on that same index.
        assertEquals(1, detail.mViewpager.getCurrentItem());
        assertEquals(View.VISIBLE, detail.mViewpager.getVisibility());

        Wallpapers.system = null;
        detail.mOk.performClick();
        waitFor(() -> Wallpapers.system != null);
        Bitmap wallpaper = Wallpapers.system;
        // Width twice the height means b.png, the 32x16 image at index 1.
        assertEquals(2 * wallpaper.getHeight(), wallpaper.getWidth());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // The downloading indicator is hidden again once the wallpaper is set.
        assertEquals(View.GONE, detail.mDownloadingView.getVisibility());
    }

    @Test
    public void aPickedImageOpensSingleModeAListPagerModeAndNoTypeGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first so the button's click starts the image picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        activity.mFab.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result under request code 8801, and the result is delivered
        // back on that same request.
        assertEquals(8801, pick.requestCode);
        Uri picked = Uri.fromFile(new File(folder, "a.png"));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The picked URI is passed on as a string extra named data.
        assertEquals(picked.toString(), opened.getStringExtra("data"));
        ImageDetailActivity single = detail(opened);
        assertEquals(View.VISIBLE, single.mImageView.getVisibility());
        // A single picked image shows in the image view with the pager hidden.
        assertEquals(View.GONE, single.mViewpager.getVisibility());

        // Type 0 with a list and a position opens pager mode on that position.
        Intent list = new Intent().putExtra("type", 0).putExtra("position", 1)
                .putExtra("send_list", new ArrayList<>(Arrays.asList(new WallpaperImage("a.png"), new WallpaperImage("b.png"))));
        ImageDetailActivity pager = detail(list);
        assertEquals(View.GONE, pager.mImageView.getVisibility());
        assertEquals(2, pager.mViewpager.getAdapter().getCount());
        assertEquals(1, pager.mViewpager.getCurrentItem());
        assertFalse(pager.isFinishing());

        // Type 0 without a list, and an intent with no type, both make the detail screen finish at
        // once.
        assertTrue(detail(new Intent().putExtra("type", 0)).isFinishing());
        assertTrue(detail(new Intent()).isFinishing());
    }

    @Test
    public void aServerThatIsDownLeavesTheGridEmptyAndSaysSo() throws Exception {
        // Stopping the server before the activity starts makes the list request fail.
        server.stop();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView grid = grid(activity);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not load the wallpapers", ShadowToast.getTextOfLatestToast());
        // The grid is still shown but holds no items.
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
