/*
 * Runs the launcher's home screen end to end under Robolectric. It covers the first start, where
 * HomeActivity hands over to FirstLoadActivity to seed the dock and glance list and then comes
 * back, and later starts that go straight to the desktop. It also covers the start menu, package
 * add and remove broadcasts, a pinned shortcut, and tiles chosen in the shortcut picker. Each test
 * starts activities with Robolectric.buildActivity, then checks both the stored lists read through
 * LauncherServices and the views of the running HomeActivity. Background work is waited out with
 * settle from HomeScreen before anything is asserted.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.util.TypedValue;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.GlanceItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.model.AppItemView;
import com.selsalor.computerlauncher.widget.CellContainer;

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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class HomeActivityTest extends HomeScreen {
    /**
     * Keeps the list order, so comparing the result with List.of checks the order of the items as
     * well as their labels.
     */
    private static List<String> labels(List<AppItem> items) {
        List<String> labels = new ArrayList<>();
        for (AppItem item : items) labels.add(item.label);
        return labels;
    }

    @Test
    public void theFirstStartSeedsTheDockAndGlanceAppsAndComesBackToTheDesktop() throws Exception {
        // Installed before the first start so the seeding has an app answering ACTION_DIAL; the
        // dock and glance checks below expect this app to appear as "Dialer" and "test.dialer".
        install("test.dialer", "Dialer", Intent.ACTION_DIAL);
        // startHome is not used here, so the first-start key is left unset; the home screen is
        // expected to finish at once and start FirstLoadActivity instead of showing the desktop.
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent seed = shadowOf(first).getNextStartedActivity();
        assertEquals(FirstLoadActivity.class.getName(), seed.getComponent().getClassName());

        // FirstLoadActivity gets the very intent HomeActivity sent, and settle polls isFinishing
        // between main-looper idles for up to 150 rounds of 20 ms.
        FirstLoadActivity load = Robolectric.buildActivity(FirstLoadActivity.class, seed).setup().get();
        settle(load::isFinishing);
        assertFalse(AppPreferences.getInstance().a(R.string.pref_key__first_start, true));
        // The hand-back names HomeActivity, and this intent is reused below to start the home
        // screen the way the system would after seeding.
        Intent back = shadowOf(load).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());

        // the dock holds the task-view entry and the default dialer, the glance list the clock and the dialer
        assertEquals(List.of(app.getString(R.string.recent_app), "Dialer"), labels(LauncherServices.c().getDock()));
        List<GlanceItem> glance = LauncherServices.c().getGlanceApps();
        assertEquals(2, glance.size());
        assertEquals(2, glance.get(0).h);
        assertEquals("test.dialer", glance.get(1).packageName);

        // The condition is always false, so all ten rounds run, about 200 ms of sleep and ten
        // idles, giving start-up work time to land; this time nothing else is started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        settle(10, () -> false);
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Two dock children match the two stored dock items.
        assertEquals(2, home.getDock().getChildCount());

        // the Task view button opens the system's recent apps (the accessibility service's action 1)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Child 0 is the Task view entry because the stored dock list puts recent_app before
        // Dialer.
        home.getDock().getChildAt(0).performClick();
        assertActionAsked(1);
    }


    @Test
    public void aLaterStartGoesStraightToTheDesktop() throws Exception {
        // startHome has already stored false under the first-start key, so HomeActivity stays
        // open, starts nothing and shows one desktop page with the task bar visible.
        HomeActivity home = startHome();
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, home.getTaskBar().getVisibility());
        assertEquals(1, home.getDesktop().getPages().size());

        // FirstLoadActivity started again only hands over to the desktop
        FirstLoadActivity load = Robolectric.buildActivity(FirstLoadActivity.class).setup().get();
        assertTrue(load.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LauncherServices.c().getDock().isEmpty());
    }

    @Test
    public void theStartButtonOpensAndClosesTheStartMenu() throws Exception {
        HomeActivity home = startHome();
        View start = home.getTaskBar().findViewById(R.id.btn_task_window);
        start.performClick();
        assertEquals(View.VISIBLE, home.getSettingWindow().getVisibility());
        // The second click closes the window; ten unconditional rounds give any posted closing
        // work time to run before GONE is checked.
        start.performClick();
        settle(10, () -> false);
        assertEquals(View.GONE, home.getSettingWindow().getVisibility());
    }

    /**
     * Linear scan by package name over the apps list of LauncherServices.installedApps(); gives
     * false when the list is empty or has no entry for pkg.
     */
    private static boolean listed(String pkg) {
        for (AppEntry entry : LauncherServices.installedApps().apps) {
            if (entry.packageName.equals(pkg)) return true;
        }
        return false;
    }

    @Test
    public void anInstalledAppIsListedAndARemovedOneLeaves() throws Exception {
        HomeActivity home = startHome();
        assertFalse(listed("test.notes"));

        // The package is installed before the broadcast, so lookups made while handling
        // ACTION_PACKAGE_ADDED can find it; the package: URI carries the package name.
        install("test.notes", "Notes", null);
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:test.notes")));
        settle(() -> listed("test.notes"));
        assertTrue(listed("test.notes"));

        // Both the activity and the package go before ACTION_PACKAGE_REMOVED is sent, so a lookup
        // made while handling the broadcast no longer finds test.notes.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("test.notes", "test.notes.Main"));
        shadowOf(app.getPackageManager()).removePackage("test.notes");
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:test.notes")));
        // settle gives up silently after 150 rounds; the assertFalse after it is what fails if the
        // list never drops the entry.
        settle(() -> !listed("test.notes"));
        assertFalse(listed("test.notes"));
    }

    @Test
    public void aPinnedShortcutLandsOnTheDesktop() throws Exception {
        HomeActivity home = startHome();
        ComponentName target = new ComponentName("test.maps", "test.maps.Main");
        // The shortcut names test.maps.Main as its activity, which is never installed; the checks
        // below expect this component and the id "home-route" in the stored item.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(app, "home-route").setShortLabel("Route home")
                .setActivity(target).setIntent(new Intent(Intent.ACTION_VIEW)).build();
        // IPinItemRequest is a hidden platform interface, so it is loaded by name and implemented
        // with a dynamic proxy: getShortcutInfo hands back the shortcut, accept and isValid give
        // true, and every other method gives null.
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        Object request = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getShortcutInfo": return shortcut;
                case "accept": case "isValid": return true;
                default: return null;
            }
        });
        // PinItemRequest has no public constructor; ReflectionHelpers calls the one taking the
        // inner request and a request type, here REQUEST_TYPE_SHORTCUT, so the request's
        // getShortcutInfo reaches the proxy.
        LauncherApps.PinItemRequest pin = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(inner, request), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        // This is the intent form the platform uses to ask a launcher to confirm a pinned
        // shortcut, with the request carried under EXTRA_PIN_ITEM_REQUEST.
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, pin);

        AddShortcutActivity add = Robolectric.buildActivity(AddShortcutActivity.class, intent).setup().get();
        settle(add::isFinishing);

        // Stored page 0 must hold only the new shortcut: its short label, type SHORTCUT, the
        // target as the intent's component and the id under the shortcut_id extra.
        List<AppItem> page = LauncherServices.c().getDesktop().get(0);
        assertEquals(List.of("Route home"), labels(page));
        assertEquals(AppItem.Type.SHORTCUT, page.get(0).type);
        assertEquals(target, page.get(0).intent.getComponent());
        assertEquals("home-route", page.get(0).intent.getStringExtra("shortcut_id"));
        // The home screen that was already running shows it as well, as the one child of its
        // current page, without being restarted.
        assertEquals(1, home.getDesktop().getCurrentPage().getChildCount());

        // any other intent closes the screen at once
        assertTrue(Robolectric.buildActivity(AddShortcutActivity.class).setup().get().isFinishing());
    }

    /**
     * Depth-first search in child order, starting with the view itself; returns the first
     * RecyclerView met, or null when the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Opens the shortcut picker and picks its entry at position. */
    private SelectShortcutActivity pickShortcut(int position) throws InterruptedException {
        SelectShortcutActivity select = Robolectric.buildActivity(SelectShortcutActivity.class).setup().get();
        settle(() -> select.selectAppDialog.isShowing());
        RecyclerView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(list);
        // findViewHolderForAdapterPosition gives null for rows that were not laid out, so the list
        // is measured and laid out at an exact 400 by 1200 px first; that height has to reach
        // position 9, the largest picked in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1200);
        // The click on the row's item view is what picks the entry; a position that was not laid
        // out leaves no holder and this line throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return select;
    }

    @Test
    public void aBuiltInTileIsAddedFromTheShortcutPicker() throws Exception {
        HomeActivity home = startHome();
        // entry 2 is This PC (action 2)
        assertTrue(pickShortcut(2).isFinishing());
        List<AppItem> page = LauncherServices.c().getDesktop().get(0);
        assertEquals(1, page.size());
        assertEquals(AppItem.Type.ACTION, page.get(0).type);
        assertEquals(2, page.get(0).actionCode);
        CellContainer cells = home.getDesktop().getCurrentPage();
        assertEquals(1, cells.getChildCount());
        // its label shows at the size of app labels
        TextView label = ((AppItemView) cells.getChildAt(0)).itemLabel;
        assertEquals(app.getString(R.string.explore_this_pc), label.getText().toString());
        // applyDimension turns 12 dp into pixels with the display density, for example 12 px at
        // density 1.0 and 24 px at 2.0; the 0.01 delta absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, app.getResources().getDisplayMetrics()), label.getTextSize(), 0.01f);

        // a Task view tile (entry 7) opens the system's recent apps
        pickShortcut(7);
        // cells is still the page shown before, so the Task view tile becomes its second child,
        // index 1, which is clicked next.
        assertEquals(2, cells.getChildCount());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cells.getChildAt(1).performClick();
        assertActionAsked(1);

        // the search bar (entry 9) is kept on the page that is shown
        home.getDesktop().addPage();
        // After addPage the search bar is stored as the first item of page 1 and the shown page
        // has exactly one child, so the new page is expected to be the current one.
        pickShortcut(9);
        assertEquals(AppItem.Type.C_WIDGET, LauncherServices.c().getDesktop().get(1).get(0).type);
        assertEquals(1, home.getDesktop().getCurrentPage().getChildCount());
    }
}
