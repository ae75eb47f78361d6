/*
 * Drives AccountActivity under Robolectric. Accounts are added through its dialog, listed in its
 * RecyclerView, exported to a zip and linked to a picked file. Each test starts and ends with
 * closeDatabase, so the MacLaucherDatabase singleton is built again for the current application.
 * waitFor bridges the activity's background database work: it keeps running main-looper tasks
 * until the result has been posted back.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.LauncherAccount;
import com.selsalor.computerlauncher.darkmode.R;
import com.zenrero.roomdatabase.MacLaucherDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private AccountActivity activity;

    /**
     * Tries up to 250 times, each time sleeping 20 ms and running queued main-looper tasks, for
     * about 5 s in all. The last assert makes a timeout fail the test instead of passing it
     * quietly.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The database is one per process: each test starts on a new one, in its own application's folder. */
    public static void closeDatabase() throws Exception {
        // The private static field is reached by reflection. The open database is closed before
        // the field is cleared, and clearing it makes the next getInstance build a new one.
        Field instance = MacLaucherDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((MacLaucherDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    @Before
    public void start() throws Exception {
        closeDatabase();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // accounts stays null until the first load from the database has been delivered.
        waitFor(() -> activity.accounts != null);
    }

    @After
    public void close() throws Exception {
        closeDatabase();
    }

    private void typeInDialog(String name) {
        // Opens the add dialog, types the name into edt_input and presses the positive button.
        activity.mAddAccount.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private List<String> rowNames() {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.mAccountRCV;
        // A RecyclerView has no child rows under Robolectric until it is measured and laid out;
        // the 800 by 600 box gives room for the rows used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.account_name)).getText().toString());
        }
        return names;
    }

    private View row(int position, int id) {
        // The list is laid out first, so a child exists at that position.
        rowNames();
        return activity.mAccountRCV.getChildAt(position).findViewById(id);
    }

    @Test
    public void createsTwoAccountsThroughTheDialogAndListsThemOldestFirst() throws Exception {
        assertEquals(View.VISIBLE, activity.mNoneAccountView.getVisibility());

        typeInDialog("Home");
        waitFor(() -> activity.accounts.size() == 1);
        // A short pause between the two creations, ahead of the check that they are listed oldest
        // first.
        Thread.sleep(5);
        typeInDialog("Work");
        waitFor(() -> activity.accounts.size() == 2);

        assertEquals(List.of("Home", "Work"), rowNames());
        assertEquals(View.GONE, activity.mNoneAccountView.getVisibility());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        // A name of only spaces is refused: the account_name_empty toast appears, and even after
        // 200 ms and another idle no account has been stored.
        typeInDialog("  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.account_name_empty), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.accounts.size());
    }

    @Test
    public void exportWritesTheLauncherDataIntoAZipNamedAfterTheAccount() throws Exception {
        typeInDialog("Work");
        waitFor(() -> activity.accounts.size() == 1);

        row(0, R.id.account_export).performClick();

        // The export goes into backupDirectory as the account's name plus .zip, and it holds the
        // database at databases/mac_launcher.db.
        File zip = new File(activity.backupDirectory, "Work.zip");
        assertTrue(zip.getPath(), zip.isFile());
        try (ZipFile entries = new ZipFile(zip)) {
            assertNotNull(entries.getEntry("databases/mac_launcher.db"));
        }
    }

    @Test
    public void thePendingAccountKeepsThePathOfThePickedFile() throws Exception {
        typeInDialog("Work");
        waitFor(() -> activity.accounts.size() == 1);

        row(0, R.id.account_file).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "work.zip");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> picked.getPath().equals(activity.accounts.get(0).f));

        LauncherAccount stored = activity.accounts.get(0);
        // pendingAccount is set by hand and the result is delivered with request code 10001 and a
        // documents-provider URI. The stored path must end in /Download/home.zip, and the count
        // stays 1, so the account is updated, not added.
        activity.pendingAccount = stored;
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fhome.zip");
        activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().setData(document));
        waitFor(() -> activity.accounts.get(0).f.endsWith("/Download/home.zip"));
        assertEquals(1, activity.accounts.size());
    }
}
