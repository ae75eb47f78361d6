/*
 * Opens the settings window with the task bar's start button, then checks its app search and two
 * of its links. The search test installs two apps so that a match and a miss can be told apart.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.dynamic.AppSearchAdapter;
import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.customview.WindowSettingView;
import com.selsalor.computerlauncher.darkmode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings window the start button opens: its search and its settings buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class SettingWindowTest extends HomeScreen {
    /**
     * The start button shows the window; what is returned is the view HomeActivity holds for it.
     */
    private WindowSettingView open(HomeActivity home) {
        home.getTaskBar().findViewById(R.id.btn_task_window).performClick();
        return home.getSettingWindow();
    }

    @Test
    public void theSearchFindsASettingsAppWithoutItsAccentsAndHidesTheListOnNoMatch() throws Exception {
        // The accented label is searched for below without its accent.
        install("test.settings", "Paramètres", null);
        install("test.notes", "Notes", null);
        WindowSettingView window = open(startHome());
        window.expandButton.performClick();
        settle(() -> window.searchAppView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, window.searchAppView.getVisibility());

        SearchAppView search = window.searchAppView;
        // The counts are read right after setText with no wait, so the filtering has to be done by
        // the time setText returns.
        search._searchInput.setText("Parametres");
        // Section 0 of the adapter is the app section, and after the query only test.settings is
        // left in it.
        AppSearchAdapter apps = (AppSearchAdapter) search.adapter.sections.get(0);
        assertEquals(1, apps.filteredItems.size());
        assertEquals("test.settings", apps.filteredItems.get(0).packageName);
        assertEquals(2, search.adapter.getItemCount());

        // With no match the adapter reports zero items in all, so the list is empty rather than
        // showing a bare section.
        search._searchInput.setText("wifi");
        assertEquals(0, search.adapter.getItemCount());
    }

    @Test
    public void itsButtonsOpenTheLauncherAndGlanceSettings() throws Exception {
        HomeActivity home = startHome();
        WindowSettingView window = open(home);
        window.launcherSettingButton.performClick();
        // Each getNextStartedActivity takes the start caused by the click just made.
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        window.tvGlanceTitle.performClick();
        assertEquals(GlanceSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
