/*
 * Checks the glance settings screen. Setup stores three glance items, registers one launchable app
 * named notes, starts the activity and polls until its item list is filled. Deleting, adding from
 * the all-apps list and recolouring stay inside the activity until Save writes the list and
 * broadcasts update_glance_data, while Cancel writes nothing. The title dialog and the label
 * switch write their preferences at once.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.ColorPickerDialogCompat;
import com.google.android.gms.dynamic.GlanceItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlanceSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GlanceSettingsActivity activity;

    /**
     * Package and class come from the label: "mail" gives pkg.mail and pkg.mail.Main; type and
     * colour go into the item's short-named fields.
     */
    private static GlanceItem item(String label, int type, int color) {
        GlanceItem item = new GlanceItem();
        item.a = label;
        item.packageName = "pkg." + label;
        item.className = "pkg." + label + ".Main";
        item.g = color;
        item.h = type;
        return item;
    }

    @Before
    public void start() throws InterruptedException {
        // Positions 0 to 2 hold mail, clock and maps, with colours 1, 2 and 3.
        LauncherServices.c().saveGlanceApps(Arrays.asList(item("mail", 0, 1), item("clock", 2, 2), item("maps", 0, 3)));
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "pkg.notes";
        notes.activityInfo.name = "pkg.notes.Main";
        notes.nonLocalizedLabel = "notes";
        // Registers notes as a launcher activity so that it appears in the all-apps list.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);

        activity = Robolectric.buildActivity(GlanceSettingsActivity.class).setup().get();
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, about two
        // seconds in all, for the background load to deliver.
        for (int i = 0; i < 100 && activity.glanceItems.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void clickInRow(int position, int id) {
        RecyclerView list = activity.recyclerView;
        // Measuring with 0 specs leaves both sizes unspecified, and the 400 by 2000 layout then
        // binds the rows.
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void editsAreWrittenOnlyOnSave() {
        assertEquals(3, activity.glanceItems.size());
        // Deleting row 1 removes clock, leaving mail and maps.
        clickInRow(1, R.id.icon_delete);
        for (int i = 0; i < activity.allAppsView.apps.size(); i++) {
            if (activity.allAppsView.apps.get(i).activityInfo.packageName.equals("pkg.notes")) {
                // Clicking notes in the all-apps list adds it to the items being edited.
                activity.allAppsView.performItemClick(null, i, i);
            }
        }

        // Row 1 is now maps, so the colour dialog gets id 1 and maps' colour 3.
        clickInRow(1, R.id.icon_pallete);
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialogCompat picker = (ColorPickerDialogCompat) activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        Bundle args = picker.getArguments();
        assertEquals(1, args.getInt("id"));
        assertEquals(3, args.getInt("color"));
        ((ColorPickerDialogListener) activity).onColorSelected(args.getInt("id"), 0xff00ff00);

        // The store still holds the three original items before Save.
        assertEquals(3, LauncherServices.c().getGlanceApps().size());
        activity.findViewById(R.id.gsa_save).performClick();

        List<GlanceItem> saved = LauncherServices.c().getGlanceApps();
        // notes is added at the end, after mail and maps.
        assertEquals(Arrays.asList("mail", "maps", "notes"), Arrays.asList(saved.get(0).a, saved.get(1).a, saved.get(2).a));
        assertEquals(0xff00ff00, saved.get(1).g);
        assertEquals("pkg.notes.Main", saved.get(2).className);
        // The refresh broadcast is the first one sent in this test.
        assertEquals("update_glance_data", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelWritesNothing() {
        // Deletes mail and then cancels, so the store keeps all three items and no broadcast goes
        // out.
        clickInRow(0, R.id.icon_delete);
        activity.findViewById(R.id.gsa_cancel).performClick();

        assertEquals(3, LauncherServices.c().getGlanceApps().size());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void titleAndLabelsAreStored() {
        activity.glanceTitleView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText("Today");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's posted work before the title is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Today", AppPreferences.getInstance().g("GLANCE_TITLE", ""));
        assertEquals("Today", activity.glanceTitleView.getText().toString());

        // The switch writes its preference as soon as it changes, with no Save needed.
        activity.hideLabelSwitch.setChecked(false);
        assertFalse(AppPreferences.getInstance().b(app.getString(R.string.pref_hide_glance_label), true));
        assertFalse(activity.glanceAdapter.l);
    }
}
