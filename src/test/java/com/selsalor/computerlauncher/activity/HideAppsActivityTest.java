/*
 * Registers three launchable apps and checks that HideAppsActivity lists every launcher app sorted
 * by label without regard to case, that ticking a row stores its component as hidden in
 * AppPreferences, and that AppRepository's loaded list then leaves that app out. A second visit
 * shows the same row ticked, and unticking it clears the hidden list so queryApps(false) includes
 * the app again.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HideAppsActivityTest {
    @Before
    public void installApps() {
        // Mixed-case labels check the sort order: "alpha" comes before "Computer Launcher" even
        // though 'a' follows 'C' in character codes.
        for (String label : new String[]{"Zebra", "alpha", "Mail"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            // Package and class come from the lower-cased label: Zebra gives test.zebra and
            // test.zebra.Main.
            info.activityInfo.packageName = "test." + label.toLowerCase();
            info.activityInfo.name = "test." + label.toLowerCase() + ".Main";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            info.nonLocalizedLabel = label;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
    }

    private static List<String> labels(List<AppEntry> apps) {
        List<String> labels = new ArrayList<>();
        for (AppEntry app : apps) labels.add(app.label);
        return labels;
    }

    @Test
    public void tickingAnAppHidesItFromTheStartMenu() throws InterruptedException {
        HideAppsActivity activity = Robolectric.buildActivity(HideAppsActivity.class).setup().get();
        // every app is listed (the launcher too), sorted by label, none ticked
        assertEquals(List.of("alpha", "Computer Launcher", "Mail", "Zebra"), labels(activity.apps));
        assertEquals(0, activity.list.getCheckedItemCount());

        // Position 2 of the sorted list is Mail.
        shadowOf(activity.list).performItemClick(2);
        // The hidden entry is stored as the component name's string form.
        String mail = new ComponentName("test.mail", "test.mail.Main").toString();
        assertEquals(List.of(mail), AppPreferences.getInstance().getHiddenApps());

        AppRepository repository = AppRepository.get(activity);
        List<AppEntry> heard = new ArrayList<>();
        // The listener replaces its copy with each delivered list, so heard ends up holding the
        // latest load.
        repository.listeners.add(apps -> {
            heard.clear();
            heard.addAll(apps);
        });
        repository.load();
        // Polls for up to about two seconds for the load to reach the listener on the main looper.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("alpha", "Computer Launcher", "Zebra"), labels(heard));
        assertEquals(labels(heard), labels(repository.apps));
        // A visible app can still be looked up by its component.
        assertTrue(repository.find(new Intent().setComponent(new ComponentName("test.zebra", "test.zebra.Main"))) != null);

        // a second visit shows the hidden app ticked; unticking shows it again
        HideAppsActivity again = Robolectric.buildActivity(HideAppsActivity.class).setup().get();
        // Position 2, Mail, comes up ticked because it is still hidden.
        assertTrue(again.list.isItemChecked(2));
        shadowOf(again.list).performItemClick(2);
        assertEquals(List.of(), AppPreferences.getInstance().getHiddenApps());
        assertEquals(List.of("alpha", "Computer Launcher", "Mail", "Zebra"), labels(repository.queryApps(false)));
    }
}
