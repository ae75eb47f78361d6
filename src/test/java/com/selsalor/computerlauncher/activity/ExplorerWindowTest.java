/*
 * Runs the file explorer against real files in Robolectric's external storage. Setup makes a Trip
 * folder holding three files plus an empty Backup folder, opens the explorer from the task bar,
 * the settings window's Documents button and the Local disk entry, and then enters Trip. row
 * forces a measure and layout so the list has a view holder for the wanted entry, and open waits
 * until the explorer's current folder has changed. pick selects a row, presses a toolbar button
 * and waits for the folder reload that copy, cut and delete set off. The tests cover the listing,
 * This PC, copy and paste, delete to the recycle bin and back, a refused rename, opening an image
 * and the FTP view.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ExplorerFileItem;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The file explorer, opened from the settings window's Documents button and its Local disk entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class ExplorerWindowTest extends HomeScreen {
    private File trip;
    private HomeActivity home;
    private WindowExploreView explorer;

    @Before
    public void openTrip() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        trip = new File(root, "Trip");
        // Setup stops here if either folder cannot be made.
        assertTrue(trip.mkdirs() && new File(root, "Backup").mkdir());
        Files.write(new File(trip, "note.txt").toPath(), "hello".getBytes());
        Files.write(new File(trip, "todo.txt").toPath(), "todo".getBytes());
        // A single byte is enough, as only the .png name matters to the gallery test.
        Files.write(new File(trip, "beach.png").toPath(), new byte[]{1});
        home = startHome();
        // The task bar button shows the settings window, whose Documents button then opens the
        // explorer.
        home.getTaskBar().findViewById(R.id.btn_task_window).performClick();
        home.getSettingWindow().documentButton.performClick();
        explorer = home.getExploreWindow();
        explorer.tvLocalDiskC.performClick();
        open("Trip");
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Keeps the list's order, which the tests compare against file names.
        for (ExplorerFileItem item : explorer.fileItems) names.add(item.b);
        return names;
    }

    private View row(String name) throws InterruptedException {
        // Waits until the name is listed before looking for its row.
        settle(() -> names().contains(name));
        RecyclerView list = explorer.explorerListView;
        // The list is measured exactly at 600 by 1200 and laid out, so holders are bound for the
        // visible rows; without a layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        // The name's place in fileItems is used as its adapter position.
        return list.findViewHolderForAdapterPosition(names().indexOf(name)).itemView;
    }

    private void open(String folder) throws InterruptedException {
        // The old folder is kept so the wait below needs a different File object with the wanted
        // name.
        File dir = explorer.currentDir;
        row(folder).performClick();
        settle(() -> explorer.currentDir != dir && explorer.currentDir.getName().equals(folder));
    }

    private void pick(String name, int button) throws InterruptedException {
        // The long press selects the row that the toolbar button then acts on.
        row(name).performLongClick();
        // A reload replaces the items, so a changed first item or an empty list shows that it has
        // happened.
        ExplorerFileItem shown = explorer.fileItems.get(0);
        explorer.findViewById(button).performClick();
        // copy, cut and delete reload the folder: wait for it so that it cannot land after the next move
        settle(50, () -> explorer.fileItems.isEmpty() || explorer.fileItems.get(0) != shown);
    }

    @Test
    public void aFolderYouMadeIsListed() {
        assertEquals(View.VISIBLE, explorer.getVisibility());
        assertEquals(View.GONE, home.getSettingWindow().getVisibility());
        assertEquals(trip, explorer.currentDir);
        // Only Trip's three files are listed, in name order.
        assertEquals(List.of("beach.png", "note.txt", "todo.txt"), names());
        assertEquals(trip.getPath(), explorer.textPath.getText().toString());
        assertEquals(View.VISIBLE, explorer.explorerListView.getVisibility());
    }

    @Test
    public void thisPcShowsTheLocalDisk() throws Exception {
        // the desktop's This PC (option 7)
        home.handleOptionAction(null, home.getDesktop(), 7);
        settle(10, () -> false);
        assertEquals(app.getString(R.string.explore_this_pc), explorer.textPath.getText().toString());
        assertEquals(View.VISIBLE, explorer.tvLocalDiskC.getVisibility());
        assertEquals(View.VISIBLE, explorer.btnThisPC.getVisibility());
    }

    @Test
    public void aCopiedFileIsPastedIntoAnotherFolder() throws Exception {
        pick("note.txt", R.id.btn_copy);
        // btnTop goes up to the parent folder, where Backup is listed.
        explorer.btnTop.performClick();
        open("Backup");
        explorer.btnPaste.performClick();
        // Waits for the pasted copy to appear, then checks its contents and that the source is
        // still in Trip.
        row("note.txt");
        assertEquals("hello", new String(Files.readAllBytes(new File(explorer.currentDir, "note.txt").toPath())));
        assertTrue(new File(trip, "note.txt").exists());
    }

    @Test
    public void aDeletedFileGoesToTheRecycleBinAndCutAndPasteRestoresIt() throws Exception {
        pick("note.txt", R.id.btn_delete);
        settle(() -> !names().contains("note.txt"));
        // The deleted file is expected under the explorer's recycle bin path.
        File bin = new File(explorer.recycleBinPath);
        assertTrue(new File(bin, "note.txt").exists());

        // the desktop's recycle bin (option 3) opens the bin in the explorer
        home.handleOptionAction(null, home.getDesktop(), 3);
        settle(() -> bin.equals(explorer.currentDir));
        // Cut from the bin and paste into Trip: the file is moved, so the bin no longer holds it.
        pick("note.txt", R.id.btn_cut);
        explorer.btnTop.performClick();
        open("Trip");
        explorer.btnPaste.performClick();
        row("note.txt");
        assertFalse(new File(bin, "note.txt").exists());
    }

    @Test
    public void renamingToATakenNameIsRefused() throws Exception {
        pick("note.txt", R.id.btn_rename);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText("todo");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.name_exists), ShadowToast.getTextOfLatestToast());
        // Both files keep their contents after the refused rename.
        assertEquals("hello", new String(Files.readAllBytes(new File(trip, "note.txt").toPath())));
        assertEquals("todo", new String(Files.readAllBytes(new File(trip, "todo.txt").toPath())));
    }

    @Test
    public void anImageOpensInTheBuiltInGallery() throws Exception {
        // Robolectric's MIME map starts empty, so png must be mapped to image/png before the file
        // is opened.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        row("beach.png").performClick();
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(BuildInGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery receives the file's full path in the IMAGE_PATH extra.
        assertEquals(new File(trip, "beach.png").getPath(), gallery.getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void theNetworkEntryShowsTheFtpView() throws Exception {
        // The Network entry leads to the FTP entry, which shows the FTP view and sets the path
        // label to the FTP title.
        explorer.tvNetwork.performClick();
        explorer.tvFtp.performClick();
        assertEquals(View.VISIBLE, explorer.ftpView.getVisibility());
        assertEquals(app.getString(R.string.explore_ftp), explorer.textPath.getText().toString());
        // the view loads the stored FTP user (the Room database outlives a test, so only its being shown is checked)
        settle(() -> explorer.ftpView.path.getText().length() > 0);
        assertTrue(explorer.ftpView.path.getText().toString().startsWith("/"));
        // Pressing the copy button afterwards hides the FTP view again.
        explorer.btnCopy.performClick();
        assertEquals(View.GONE, explorer.ftpView.getVisibility());
    }
}
