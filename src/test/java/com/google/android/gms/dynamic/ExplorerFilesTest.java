/*
 * Tests the explorer's file helpers on real files in a JUnit temporary folder. Each test gets
 * fresh home and RecycleBin folders. ExploreFileTask runs through run(), which keeps the work on
 * the test thread and returns the task's boolean result. Folder listing, copy, move, delete and
 * rename work on those files. Storage use is read from StatFs figures registered on the
 * Robolectric shadow, and storage roots are checked through LauncherHelpers.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The explorer's file rules: listing, copy and paste, the recycle bin, rename, storage use. */
@RunWith(RobolectricTestRunner.class)
public class ExplorerFilesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File home;
    private File bin;

    @Before
    public void makeFolders() throws Exception {
        home = temp.newFolder("home");
        bin = temp.newFolder("RecycleBin");
    }

    private File write(File folder, String name, String text) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static ArrayList<ExplorerFileItem> items(File... files) {
        ArrayList<ExplorerFileItem> items = new ArrayList<>();
        for (File file : files) items.add(new ExplorerFileItem(file));
        return items;
    }

    /**
     * An executor that calls Runnable::run does the background work before executeOnExecutor
     * returns, so get() returns the result at once instead of blocking.
     */
    private static boolean run(ExploreFileTask task) throws Exception {
        task.executeOnExecutor(Runnable::run);
        return task.get();
    }

    @Test
    public void listsAFolderFoldersFirstThenByName() throws Exception {
        write(home, "b.txt", "b");
        write(home, "A.txt", "a");
        assertTrue(new File(home, "zeta").mkdir());
        ArrayList<String> names = new ArrayList<>();
        // a is the listing's item list and b is each item's name.
        for (ExplorerFileItem item : new FolderListingLoader(home).call().a) names.add(item.b);
        // The folder zeta comes before both files even though its name sorts last; the files
        // follow in name order.
        assertEquals("[zeta, A.txt, b.txt]", names.toString());
        // A folder that does not exist gives an empty listing, not an exception.
        assertTrue(new FolderListingLoader(new File(home, "missing")).call().a.isEmpty());
    }

    @Test
    public void copyAndPasteCopiesFilesAndFoldersAndRefusesATakenName() throws Exception {
        File note = write(home, "note.txt", "hello");
        File album = new File(home, "album");
        assertTrue(album.mkdir());
        write(album, "pic.png", "png");
        File target = temp.newFolder("target");

        // A folder is copied with its contents, and the sources stay where they were.
        assertTrue(run(new ExploreFileTask(items(note, album), target, ExploreFileTask.COPY)));
        assertEquals("hello", read(new File(target, "note.txt")));
        assertEquals("png", read(new File(target, "album/pic.png")));
        assertTrue(note.exists() && album.exists());

        // pasting again into the same folder (or into the source's own folder) changes nothing
        write(note.getParentFile(), "note.txt", "changed");
        // note.txt already exists in target, and also in home, the note's own folder. Both pastes
        // return false. The source now says "changed" while the target still says "hello", which
        // shows that nothing was overwritten.
        assertFalse(run(new ExploreFileTask(items(note), target, ExploreFileTask.COPY)));
        assertFalse(run(new ExploreFileTask(items(note), home, ExploreFileTask.COPY)));
        assertEquals("hello", read(new File(target, "note.txt")));
    }

    @Test
    public void aBinnedFileOfATakenNameStaysInTheBinAndTheBinDeletesForGood() throws Exception {
        File note = write(home, "note.txt", "keep me");
        File again = write(bin, "note.txt", "other");
        // Moving the binned note.txt into home, which already has a note.txt, is refused, and
        // home's file keeps its text.
        assertFalse(run(new ExploreFileTask(items(again), home, ExploreFileTask.MOVE)));
        assertEquals("keep me", read(note));

        // DELETE needs no target folder, so null is passed.
        assertTrue(run(new ExploreFileTask(items(again), null, ExploreFileTask.DELETE)));
        assertFalse(again.exists());
    }

    @Test
    public void renameKeepsTheExtension() throws Exception {
        File report = write(home, "report.final.pdf", "r");
        // Only the part after the last dot is kept: "report.final.pdf" renamed to "summary"
        // becomes summary.pdf in the same folder.
        File renamed = ExploreFileTask.rename(report, "summary");
        assertEquals(new File(home, "summary.pdf"), renamed);
        assertEquals("r", read(renamed));
        assertFalse(report.exists());
    }

    @Test
    public void storageUseGivesTheFreeTextAndTheUsedPercent() {
        Context context = RuntimeEnvironment.getApplication();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The figures are 1000 blocks in total, with 250 free and 250 available. Used is (1000 -
        // 250) / 1000 = 75 percent. The expected text uses 4096-byte blocks, so the free size is
        // 250 * 4096 bytes and the total is 1000 * 4096 bytes.
        ShadowStatFs.registerStats(path, 1000, 250, 250);
        String[] use = StorageUsageLoader.load(context, path).blockingGet();
        assertEquals("75", use[1]);
        assertEquals(context.getString(com.selsalor.computerlauncher.darkmode.R.string.explore_storage_summary,
                android.text.format.Formatter.formatFileSize(context, 250L * 4096),
                android.text.format.Formatter.formatFileSize(context, 1000L * 4096)), use[0]);
    }

    @Test
    public void storageRootsAreTheTopOfTheExplorer() {
        // a1 accepts the external storage folder and a volume folder directly under /storage. It
        // rejects a subfolder and null. Under Robolectric no SD card roots are found.
        assertTrue(LauncherHelpers.a1(Environment.getExternalStorageDirectory()));
        assertTrue(LauncherHelpers.a1(new File("/storage/1A2B-3C4D")));
        assertFalse(LauncherHelpers.a1(new File(Environment.getExternalStorageDirectory(), "Download")));
        assertFalse(LauncherHelpers.a1((File) null));
        assertArrayEquals(new String[0], LauncherHelpers.sdCardRoots(RuntimeEnvironment.getApplication()));
    }
}
