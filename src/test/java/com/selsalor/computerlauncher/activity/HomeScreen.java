/*
 * Gives the home-screen tests one toolkit. Fake apps go into Robolectric's package manager before
 * any activity starts, and HomeActivity can be opened already past its first start. Background
 * work is waited out by idling the main looper between short sleeps. Requested accessibility
 * actions are read from the services started on the application's shadow. Subclasses opt into
 * NoWallpaper through @Config.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.GlanceItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.service.AccessibilityActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the home-screen tests share: a started home screen past its first start, apps installed in
 * Robolectric's package manager, and a wait for work done on background threads.
 */
public abstract class HomeScreen {
    /**
     * No wallpaper is set. Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class
     * and fails to load on SDK 35; the home screen reads the wallpaper for its background frame.
     */
    @Implements(WallpaperManager.class)
    public static class NoWallpaper {
        /**
         * Robolectric calls this method in place of WallpaperManager.getDrawable, so every call
         * gives null.
         */
        @Implementation
        protected Drawable getDrawable() {
            return null;
        }
    }

    /**
     * JUnit makes a new instance of the test class for each test, so each test reads the
     * application Robolectric set up for that test.
     */
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Default of 150 rounds: at most 150 sleeps of 20 ms, about 3 s, before giving up.
     */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        settle(150, done);
    }

    /**
     * done is checked before each round, so a condition already true returns with no sleep and no
     * idle, while one that is never true, like () -> false, runs every round: 10 rounds are 200 ms
     * of sleep and 10 idles. Running out of rounds does not fail; the caller's assertions do.
     */
    protected static void settle(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The sleep lets background threads post their results, and the idle then runs
            // everything queued on the main looper so those results reach the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The launcher's accessibility service was asked for its action (EXTRA_ACTION). */
    protected void assertActionAsked(int action) throws InterruptedException {
        // Peeks so that waiting does not take the start off the queue; getNextStartedService then
        // removes the oldest queued start, so each call checks and consumes one.
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AccessibilityActionService.class.getName(), service.getComponent().getClassName());
        // -1 is the fallback when EXTRA_ACTION is missing, so a start without the extra fails for
        // any requested action other than -1.
        assertEquals(action, service.getIntExtra("EXTRA_ACTION", -1));
    }

    /** Installs an app with a launcher activity that also answers action (when given). */
    protected void install(String pkg, String label, String action) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel gives the package a plain-text label with no string resources, which
        // is where names like "Dialer" and "Mail" in the tests come from.
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // MAIN with CATEGORY_LAUNCHER is the filter that launcher app lookups match, so the
        // package shows as a launchable app.
        pm.addIntentFilterForActivity(main, launcher);
        if (action != null) {
            IntentFilter filter = new IntentFilter(action);
            // CATEGORY_DEFAULT lets the activity match implicit-intent lookups limited to default
            // activities, such as resolving ACTION_DIAL.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    protected HomeActivity startHome() throws InterruptedException {
        // Storing false under the first-start key skips the hand-over to FirstLoadActivity seen in
        // HomeActivityTest; the ten unconditional rounds then let start-up work land.
        AppPreferences.getInstance().putBoolean(app.getString(R.string.pref_key__first_start), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(10, () -> false);
        return home;
    }

}
