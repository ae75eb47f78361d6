/*
 * Opens each launcher settings activity under Robolectric, acts on one preference or button as a
 * user would, and checks that the choice reaches the launcher's preference store, its gesture
 * actions or its window action table. The open helper builds a screen, drains the main looper and
 * returns its preference fragment by tag, and find looks preferences up by their string-resource
 * keys. Choices made in dialogs go through findList, which walks the latest dialog's views to its
 * first ListView. The activity field always holds the screen opened last, and activity-level
 * asserts read it.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.WindowAction;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.LauncherActions;
import com.google.android.gms.dynamic.WindowActionsLoader;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * Each settings screen stores what it shows where the launcher reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Replaced on every call to open, so after a second open in one test it no longer refers to
     * the first screen.
     */
    private FragmentActivity activity;

    /**
     * The cast assumes every screen passed in is a FragmentActivity. A tag that matches no
     * fragment makes this return null, and the caller's first find then throws.
     */
    private PreferenceFragmentCompat open(Class<? extends Activity> screen, String tag) {
        activity = (FragmentActivity) Robolectric.buildActivity(screen).setup().get();
        // Idling runs work the activity posted during setup before the fragment is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Keys are string resources, so each key is resolved through the fragment's own resources
     * first. A key the screen doesn't declare gives null.
     */
    private static Preference find(PreferenceFragmentCompat screen, int key) {
        return screen.findPreference(screen.getString(key));
    }

    @Test
    public void appearanceTurnsTheNavigationBarOn() {
        PreferenceFragmentCompat screen = open(AppearanceSettingsActivity.class, "TaskBarSettingFragment");
        // One click flips the preference, and the check below expects the stored value to read
        // true afterwards.
        find(screen, R.string.pref_navigation_bar_enable).performClick();

        SharedPreferencesBackend save = AppPreferences.getInstance();
        assertTrue(save.b(save.c.getString(R.string.pref_navigation_bar_enable), false));
    }

    @Test
    public void desktopHidesThePageIndicator() {
        PreferenceFragmentCompat screen = open(DesktopSettingsActivity.class, "DesktopSettingFragment");
        find(screen, R.string.pref_key__desktop_show_position_indicator).performClick();

        assertFalse(AppPreferences.getInstance().a(R.string.pref_key__desktop_show_position_indicator, true));
        // The screen's own toolbar carries its title, and its back button finishes the activity.
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals(activity.getString(R.string.pref_title__desktop), title.getText().toString());
        activity.findViewById(R.id.toolbar_btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void explorerStoresTheSidePanelWidth() {
        // The seek bar preference is set in code rather than dragged, which still stores the value
        // without the seek bar being laid out.
        PreferenceFragmentCompat screen = open(ExploreSettingsActivity.class, "ExploreSettingFragment");
        ((SeekBarPreference) find(screen, R.string.pref_key__ex_guildline_size)).setValue(55);

        assertEquals(55, AppPreferences.getInstance().c(R.string.pref_key__ex_guildline_size, 38));
    }

    @Test
    public void folderScreenOpens() {
        // Only checks that the fragment is attached under its tag. No setting is changed.
        assertTrue(open(FolderSettingsActivity.class, "FolderSettingFragment").isAdded());
    }

    @Test
    public void moreSettingsSetTheOrientationAndNewFeaturesTheBlur() {
        PreferenceFragmentCompat screen = open(MisSettingsActivity.class, "MisSettingFragment");
        Preference orientation = find(screen, R.string.pref_key__orientation);
        // The click opens a list dialog. Idling lets it show before findList looks for it, and
        // then the item at position 1 is chosen.
        orientation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findList().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing position 1 stores orientation 0 and updates the summary to read Landscape.
        assertEquals(0, AppPreferences.getInstance().getOrientation());
        assertEquals("Landscape", orientation.getSummary().toString());

        // Reopening replaces activity with the new-features screen. The orientation screen is no
        // longer referenced.
        screen = open(NewFeatureSettingsActivity.class, "NewFeatureSettingFragment");
        find(screen, R.string.pref_key__blur_off).performClick();
        assertTrue(AppPreferences.getInstance().y());
    }

    @Test
    public void aGestureIsSetToAnActionAndClearedWithNone() {
        PreferenceFragmentCompat screen = open(GestureSettingsActivity.class, "GestureSettingFragment");
        Preference swipeUp = find(screen, R.string.pref_key__gesture_swipe_up);
        // With no action stored, the summary shows the none string.
        assertEquals(activity.getString(R.string.none), swipeUp.getSummary().toString());

        swipeUp.performClick();
        // Position 1 in the action list is the launcher-settings entry, as the type and summary
        // checks below confirm.
        findList().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        LauncherActions.LauncherActionEntry action = (LauncherActions.LauncherActionEntry) AppPreferences.getInstance().getGestureAction(R.string.pref_key__gesture_swipe_up);
        assertEquals(LauncherActions.LauncherActionType.LauncherSettings, action.type);
        assertEquals(activity.getString(R.string.minibar_title__launcher_settings), swipeUp.getSummary().toString());

        swipeUp.performClick();
        // Position 0 is the none entry. Choosing it removes the stored action, so the lookup gives
        // null and the summary goes back to none.
        findList().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppPreferences.getInstance().getGestureAction(R.string.pref_key__gesture_swipe_up));
        assertEquals(activity.getString(R.string.none), swipeUp.getSummary().toString());
    }

    @Test
    public void windowActionsAreAddedAndSaved() throws Exception {
        // Built directly rather than through open, because its empty view and buttons are fields
        // read straight off the activity.
        WindowActionSettingsActivity screen = Robolectric.buildActivity(WindowActionSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.mViewNone.getVisibility());
        screen.mBtnAdd.performClick();
        // The app dialog is kept so that the test can check it closes after position 0 is picked.
        Dialog apps = ShadowDialog.getLatestDialog();
        findList().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking an app adds a row, which hides the empty-state view, and closes the dialog.
        assertEquals(View.GONE, screen.mViewNone.getVisibility());
        assertFalse(apps.isShowing());

        screen.mBtnSave.performClick();
        // Save finishes the activity, and the loop allows for that happening later. It polls up to
        // 100 times at 20 ms each, about two seconds, and idles the looper each time so that
        // posted callbacks run.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rows are read back on a separate thread through the screen's own dao, using a raw select
        // of the whole table with 0 bound arguments; get blocks until they arrive.
        List<WindowAction> rows = Executors.newSingleThreadExecutor().submit(new WindowActionsLoader(screen.dao,
                RoomSQLiteQuery.acquire("Select * from window_action_table", 0))).get();
        // Exactly one row was saved, labelled with this app's name, because the first entry the
        // app list offered was this app itself.
        assertEquals(1, rows.size());
        assertEquals(activityLabel(), rows.get(0).label);
    }

    private static String activityLabel() {
        return RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    /**
     * Searches the most recently shown dialog. If the dialog holds no ListView, the result is
     * null.
     */
    private static ListView findList() {
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * A depth-first search in child order that returns the first ListView it meets. A ListView
     * nested inside another is never reached, because the outer one is returned first.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
