/*
 * Checks that preference screens change a HomeActivity that is already running. Each test starts
 * the home screen, sets up a settings activity beside it and changes one preference through that
 * activity's fragment. It then reads the home screen's views. HomeActivity is never restarted in
 * between, so each change has to reach it while it runs.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.dynamic.LauncherServices;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.AppDrawerPage;
import com.selsalor.computerlauncher.widget.CellContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings reached from the desktop's menu change what the running home screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class SettingsJobsTest extends HomeScreen {
    /**
     * Sets up the activity, then finds its preference fragment by tag; a tag the activity does not
     * use gives null.
     */
    private static PreferenceFragmentCompat open(Class<? extends FragmentActivity> screen, String tag) {
        FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theDesktopMenuOpensTheSettingsAndTheTaskBarColourRepaintsTheTaskBar() throws Exception {
        HomeActivity home = startHome();
        // A long click on the shown page opens the desktop menu; ten rounds let it appear before
        // the row at position 6 is clicked, which has to start MainSettingsActivity.
        home.getDesktop().getCurrentPage().performLongClick();
        settle(10, () -> false);
        home.getDesktopOption().findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        PreferenceFragmentCompat screen = open(TaskBarSettingsActivity.class, "TaskBarSettingFragment");
        ((ColorPreferenceCompat) screen.findPreference(screen.getString(R.string.pref_key__dock_background_color))).saveValue(0xFF336699);
        // Saving 0xFF336699 through the colour preference has to leave the task bar with a
        // ColorDrawable of exactly that colour.
        assertEquals(0xFF336699, ((ColorDrawable) home.getTaskBar().getBackground()).getColor());
    }

    @Test
    public void theDrawerColumnsRebuildTheDrawerGrid() throws Exception {
        install("test.mail", "Mail", null);
        HomeActivity home = startHome();
        // Waits until the installed app list has more than one entry, so the drawer is opened with
        // Mail loaded.
        settle(() -> LauncherServices.installedApps().apps.size() > 1);
        home.openAppDrawer();
        AppDrawerPage drawer = home.getAppDrawer().drawerPage;
        PreferenceFragmentCompat screen = open(DrawerSettingsActivity.class, "DrawerSettingFragment");
        ((SeekBarPreference) screen.findPreference(screen.getString(R.string.pref_key__drawer_columns))).setValue(7);
        settle(10, () -> false);
        // After 7 is stored and ten rounds pass, the CellContainer with id group on the first
        // drawer page has to report 7 columns.
        assertEquals(7, ((CellContainer) drawer.getChildAt(0).findViewById(R.id.group)).columnCount);
    }

    @Test
    public void appearanceNewFeaturesPrivacyAndExplorerReachTheRunningLauncher() throws Exception {
        HomeActivity home = startHome();
        // AppearanceSettingsActivity's fragment is found under the tag TaskBarSettingFragment.
        PreferenceFragmentCompat screen = open(AppearanceSettingsActivity.class, "TaskBarSettingFragment");
        screen.findPreference(screen.getString(R.string.pref_navigation_bar_enable)).performClick();
        assertEquals(View.VISIBLE, home.getNavigationBar().getVisibility());

        screen = open(NewFeatureSettingsActivity.class, "NewFeatureSettingFragment");
        screen.findPreference(screen.getString(R.string.pref_key__blur_off)).performClick();
        // Turning blur off has to set the blur radius to exactly 0 and hide the drawer's icon.
        assertEquals(0f, home.getBlurView().blurRadius, 0f);
        assertEquals(View.GONE, home.getAppDrawer().icon.getVisibility());

        // the password option, then a password set: This PC and Documents now ask for it
        screen = open(SecureSettingsActivity.class, "SecureSettingFragment");
        screen.findPreference(screen.getString(R.string.pref_enable_pass_word)).performClick();
        // Turning on the option alone leaves passwordEnabled false; it becomes true only after a
        // password is saved.
        assertFalse(home.passwordEnabled);
        screen.findPreference(screen.getString(R.string.pref_change_pass_word)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_pw_1)).setText("1234");
        ((EditText) dialog.findViewById(R.id.edt_pw_2)).setText("1234");
        // Both fields hold the same text, so the two entries match when the dialog is confirmed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(10, () -> false);
        assertTrue(home.passwordEnabled);

        screen = open(ExploreSettingsActivity.class, "ExploreSettingFragment");
        ((SeekBarPreference) screen.findPreference(screen.getString(R.string.pref_key__ex_grid_size))).setValue(3);
        ((SeekBarPreference) screen.findPreference(screen.getString(R.string.pref_key__ex_guildline_size))).setValue(55);
        WindowExploreView explorer = home.getExploreWindow();
        assertEquals(3, ((GridLayoutManager) explorer.explorerListView.getLayoutManager()).getSpanCount());
        // A guideline setting of 55 has to give a guidePercent of 0.55, the stored value read as
        // hundredths, within 0.001.
        assertEquals(0.55f, ((ConstraintLayout.LayoutParams) explorer.guideLine.getLayoutParams()).guidePercent, 0.001f);
    }
}
