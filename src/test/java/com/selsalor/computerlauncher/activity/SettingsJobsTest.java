package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.google.android.gms.dynamic.wn1;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.AppDrawerPage;
import com.selsalor.computerlauncher.widget.CellContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings reached from the desktop's menu change what the running home screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class SettingsJobsTest extends HomeScreen {
    private static PreferenceFragmentCompat open(Class<? extends FragmentActivity> screen, String tag) {
        FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theDesktopMenuOpensTheSettingsAndTheTaskBarColourRepaintsTheTaskBar() throws Exception {
        HomeActivity home = startHome();
        home.getDesktop().getCurrentPage().performLongClick();
        settle(10, () -> false);
        home.getDesktopOption().findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        PreferenceFragmentCompat screen = open(TaskBarSettingsActivity.class, "TaskBarSettingFragment");
        ((ColorPreferenceCompat) screen.findPreference(screen.getString(R.string.pref_key__dock_background_color))).saveValue(0xFF336699);
        assertEquals(0xFF336699, ((ColorDrawable) home.getTaskBar().getBackground()).getColor());
    }

    @Test
    public void theDrawerColumnsRebuildTheDrawerGrid() throws Exception {
        install("test.mail", "Mail", null);
        HomeActivity home = startHome();
        settle(() -> wn1.a().apps.size() > 1);
        home.openAppDrawer();
        AppDrawerPage drawer = home.getAppDrawer().drawerPage;
        PreferenceFragmentCompat screen = open(DrawerSettingsActivity.class, "DrawerSettingFragment");
        ((SeekBarPreference) screen.findPreference(screen.getString(R.string.pref_key__drawer_columns))).setValue(7);
        settle(10, () -> false);
        assertEquals(7, ((CellContainer) drawer.getChildAt(0).findViewById(R.id.group)).cellSpanH);
    }
}
