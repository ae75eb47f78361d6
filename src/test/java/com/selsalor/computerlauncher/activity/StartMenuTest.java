/*
 * Drives the launcher's home activity under Robolectric to check the start menu's search,
 * launching, long-press options and recent list, the app drawer, icon packs, and the password on
 * hidden apps. Tests register apps with install, start the home screen with startHome, and pass
 * settle the condition that asynchronous work should reach before asserting. The row helper lays a
 * RecyclerView out at a fixed size so its view holders exist to click, and launched reads the
 * package of the next started activity once one appears. IconPackResources answers resource
 * lookups for an icon pack package with a fixed appfilter that maps the notes activity to one
 * icon.
 */
package com.selsalor.computerlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Xml;
import android.widget.EditText;
import android.widget.ListView;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.AppSearchAdapter;
import com.google.android.gms.dynamic.IconPackLoader;
import com.google.android.gms.dynamic.ItemViewHolder;
import com.google.android.gms.dynamic.LauncherServices;
import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.customview.WindowTaskBarView;
import com.selsalor.computerlauncher.model.AppItemView;
import com.selsalor.iconpack.PickIconActivity;
import com.selsalor.computerlauncher.widget.AppDrawerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The NoWallpaper shadow from HomeScreen applies to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.NoWallpaper.class)
public class StartMenuTest extends HomeScreen {
    /** Opens the start menu's search and lays its list out. */
    private SearchAppView openSearch(HomeActivity home) throws InterruptedException {
        // The window button opens the start menu, and the expand button reveals its search view.
        // The search adapter is set later, so settle waits for it before the view is returned.
        home.getTaskBar().btnWindow.performClick();
        home.getSettingWindow().expandButton.performClick();
        SearchAppView search = home.getSettingWindow().searchAppView;
        settle(() -> search._searchRecycler.recyclerView.getAdapter() != null);
        return search;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at exactly 400 by 1600 first. A position outside that area still gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1600);
        return list.findViewHolderForAdapterPosition(position);
    }

    private String launched() throws InterruptedException {
        // Peeking leaves the intent in place, so the condition can be polled.
        // getNextStartedActivity then consumes it, so each launch is read only once.
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getPackageName();
    }

    @Test
    public void searchByNameAndLaunchByAClick() throws Exception {
        install("test.notes", "Notes", null);
        install("test.cafe", "Café", null);
        HomeActivity home = startHome();
        SearchAppView search = openSearch(home);
        search._searchInput.setText("CAFE"); // case and accents don't count
        // Section 0 holds the app matches. CAFE matches only Café.
        assertEquals(1, search.adapter.sections.get(0).getItemCount());
        assertEquals("Café", ((AppSearchAdapter) search.adapter.sections.get(0)).filteredItems.get(0).label);
        search._searchInput.setText("café");
        assertEquals(1, search.adapter.sections.get(0).getItemCount());
        // A query that matches nothing empties the section rather than showing every app.
        search._searchInput.setText("zzz");
        assertEquals(0, search.adapter.sections.get(0).getItemCount());
        // NOT matches Notes regardless of case.
        search._searchInput.setText("NOT");
        assertEquals(1, search.adapter.sections.get(0).getItemCount());
        // The first match sits at adapter position 1, not 0, as the text2 check confirms.
        RecyclerView.ViewHolder hit = row(search._searchRecycler.recyclerView, 1);
        assertEquals("Notes", ((ItemViewHolder) hit).text2.getText().toString());

        hit.itemView.performClick();
        assertEquals("test.notes", launched());
        // Launching an app hides the start menu window.
        assertEquals(View.GONE, home.getSettingWindow().getVisibility());
        // the launched app heads the start menu's recent (running) apps, which launch it again
        RecyclerView recent = home.getSettingWindow().recentList;
        // The recent list fills in later, so settle waits for a row before it is read.
        settle(() -> recent.getAdapter().getItemCount() > 0);
        assertEquals("Notes", home.getSettingWindow().recentItems.get(0).label);
        // launched consumed the first intent, so this click's launch is read fresh.
        row(recent, 0).itemView.performClick();
        assertEquals("test.notes", launched());
    }

    @Test
    public void theLauncherItselfOpensItsSettingsAndAGoneAppIsToldOf() throws Exception {
        install("test.notes", "Notes", null);
        HomeActivity home = startHome();
        SearchAppView search = openSearch(home);
        // Searching the launcher's own name lists it. Clicking it opens the main settings screen
        // rather than launching an app.
        search._searchInput.setText("computer launcher");
        row(search._searchRecycler.recyclerView, 1).itemView.performClick();
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        search._searchInput.setText("notes");
        // Removing the activity and turning on Robolectric's activity checks makes starting the
        // component fail. The click then shows the uninstalled toast and starts nothing.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("test.notes", "test.notes.Main"));
        shadowOf(app).checkActivities(true);
        row(search._searchRecycler.recyclerView, 1).itemView.performClick();
        assertEquals(app.getString(R.string.toast_app_uninstalled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void longPressOptionsPinToTheDockAndHide() throws Exception {
        install("test.notes", "Notes", null);
        HomeActivity home = startHome();
        SearchAppView search = openSearch(home);
        search._searchInput.setText("notes");
        RecyclerView list = search._searchRecycler.recyclerView;
        // performLongClick returns true only when a listener consumed the press, here the one that
        // shows the popup.
        assertTrue(row(list, 1).itemView.performLongClick());
        assertTrue(search.popupMenu.isShowing());
        // The popup's content is itself a RecyclerView of options, so options are clicked through
        // row as well.
        RecyclerView menu = (RecyclerView) search.popupMenu.getContentView();
        row(menu, 2).itemView.performClick(); // a shortcut in the dock
        assertEquals("test.notes", LauncherServices.c().getDock().get(0).packageName);
        // The pinned app also appears as the dock view's single child.
        assertEquals(1, home.getDock().getChildCount());

        row(list, 1).itemView.performLongClick();
        row(menu, 3).itemView.performClick(); // hide
        // Hiding takes effect later, and settle waits for the section to empty. The hidden app is
        // kept as its component's string form.
        settle(() -> search.adapter.sections.get(0).getItemCount() == 0);
        assertEquals(0, search.adapter.sections.get(0).getItemCount());
        assertEquals(List.of("ComponentInfo{test.notes/test.notes.Main}"), AppPreferences.getInstance().getHiddenApps());
    }

    @Test
    public void theAppDrawerShowsAPageOfAppsThatLaunch() throws Exception {
        install("test.notes", "Notes", null);
        HomeActivity home = startHome();
        home.openAppDrawer();
        AppDrawerPage page = home.getAppDrawer().drawerPage;
        // The drawer fills its pages later, and pageCount is zero until it does.
        settle(() -> page.pageCount > 0);
        assertEquals(1, page.pageCount);
        ViewGroup cells = page.pageViews.get(0).findViewById(R.id.group);
        for (int i = 0; i < cells.getChildCount(); i++) {
            // Each cell is an AppItemView, and the one labelled Notes is clicked. If no cell
            // matched, nothing would start and launched would fail.
            if ("Notes".equals(((AppItemView) cells.getChildAt(i)).getLabel())) cells.getChildAt(i).performClick();
        }
        assertEquals("test.notes", launched());
    }

    /**
     * An appfilter with one item, which pairs the notes activity's component with the drawable
     * name notes_icon.
     */
    static final String APP_FILTER = "<resources><item component=\"ComponentInfo{test.notes/test.notes.Main}\" drawable=\"notes_icon\"/></resources>";

    /** An icon pack whose appfilter maps the notes app to an icon: compiled, or else in its assets. */
    static class IconPackResources extends Resources {
        /**
         * True when the filter is served as a compiled resource through getIdentifier and getXml.
         * False when only the assets carry it, and then appfilter is not found.
         */
        final boolean compiledFilter;

        /**
         * Uses the host app's assets, so the filter exists only as the compiled resource.
         */
        IconPackResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            compiledFilter = true;
        }

        /**
         * Uses the given assets, into which the test places appfilter.xml.
         */
        IconPackResources(Resources base, AssetManager assets) {
            super(assets, base.getDisplayMetrics(), base.getConfiguration());
            compiledFilter = false;
        }

        @Override public int getIdentifier(String name, String type, String pkg) {
            // Lookups go by name. appfilter gives 1 only when the filter is compiled, notes_icon
            // always gives 2, and anything else gives 0, which Android treats as not found.
            return name.equals("appfilter") && compiledFilter ? 1 : name.equals("notes_icon") ? 2 : 0;
        }

        /**
         * Whatever id is asked for, a new parser over APP_FILTER is returned.
         */
        @Override public XmlResourceParser getXml(int id) {
            XmlPullParser parser = Xml.newPullParser();
            try {
                parser.setInput(new StringReader(APP_FILTER));
            } catch (XmlPullParserException e) {
                throw new AssertionError(e);
            }
            // XmlResourceParser extends XmlPullParser, so a proxy forwards every XmlPullParser
            // method to the plain parser and answers all other methods with null.
            return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlResourceParser.class},
                    (proxy, method, args) -> method.getDeclaringClass() == XmlPullParser.class ? method.invoke(parser, args) : null);
        }

        @Override public Drawable getDrawableForDensity(int id, int density, Theme theme) {
            // Every drawable is a blank 8 by 8 bitmap, so an icon written from it is a file with
            // content.
            return new BitmapDrawable(this, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
    }

    @Test
    public void aTaskbarButtonTakesAnIconFromAnIconPack() throws Exception {
        install("test.pack", "Pack", null);
        // The pack's package resolves to these resources through the shadow package manager's
        // resources map.
        ShadowPackageManager.resources.put("test.pack", new IconPackResources(app.getResources()));
        HomeActivity home = startHome();
        WindowTaskBarView bar = home.getTaskBar();
        bar.btnMore.performLongClick();
        // Long-pressing the more button opens an icon menu. Its item 2 starts the icon picker for
        // a result.
        shadowOf(bar.iconMenuDialog.getListView()).performItemClick(2);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1256, pick.requestCode);

        // The picker is started with the launcher's own intent and lists the single icon name the
        // filter holds.
        PickIconActivity picker = Robolectric.buildActivity(PickIconActivity.class, pick.intent).setup().get();
        assertEquals(List.of("notes_icon"), picker.iconNames);
        // The first child of the picker's content is its icon list. Clicking the first icon brings
        // up the confirm dialog.
        shadowOf((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker finishes once the icon has been written, and its result carries the file's
        // path.
        settle(picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        String path = result.getStringExtra(PickIconActivity.EXTRA_ICON_PATH);
        // The file name joins the package and the activity with their dots dropped: test.notes
        // plus test.notes.Main gives testnotestestnotesMain.
        assertTrue(path.endsWith("/IconPackExtracted/test.pack/testnotestestnotesMain.png") && new File(path).length() > 0);

        // Handing the result back to the home activity leads to a file path being saved. The last
        // check confirms that the path names a file with content.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
        settle(() -> !AppPreferences.getInstance().g("com.selsalor.action.more", "").isEmpty());
        assertTrue(new File(AppPreferences.getInstance().g("com.selsalor.action.more", "")).length() > 0);
    }

    @Test
    public void anIconPackWithItsFilterOnlyInItsAssetsListsItsIcons() throws Exception {
        File apk = new File(app.getCacheDir(), "pack.apk");
        // A zip laid out like an APK that carries only assets/appfilter.xml, with the filter
        // placed after a comment of 20000 spaces.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/appfilter.xml"));
            // longer than the parser reads ahead, as a real pack's filter is
            zip.write(("<!--" + " ".repeat(20000) + "-->" + APP_FILTER).getBytes());
        }
        // An AssetManager over that zip lets the second constructor serve the filter from assets
        // only.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        install("test.pack", "Pack", null);
        ShadowPackageManager.resources.put("test.pack", new IconPackResources(app.getResources(), assets));
        // Started with a plain intent, the picker still finds the icon name, this time only
        // through the assets.
        PickIconActivity picker = Robolectric.buildActivity(PickIconActivity.class).setup().get();
        assertEquals(List.of("notes_icon"), picker.iconNames);
    }

    @Test
    public void anIconThatCannotBeWrittenLeavesTheAppItsOwnIcon() throws Exception {
        install("test.pack", "Pack", null);
        install("test.notes", "Notes", null);
        ShadowPackageManager.resources.put("test.pack", new IconPackResources(app.getResources()));
        startHome();
        // The icon pack is loaded only after the installed-app list holds more than two entries.
        settle(() -> LauncherServices.installedApps().apps.size() > 2);
        // a file stands where the pack's icon folder goes
        File folder = new File(Environment.getExternalStorageDirectory(), "Computer Launcher/IconPack/test.pack");
        // Both steps must succeed. A plain file where the pack's folder goes means that directory
        // can't be created.
        assertTrue(folder.getParentFile().mkdirs() && folder.createNewFile());
        // The loader still returns TRUE, and notes gets no entry in the icon pack map, so it keeps
        // its own icon.
        assertEquals(Boolean.TRUE, Executors.newSingleThreadExecutor().submit(new IconPackLoader("test.pack", app)).get());
        assertFalse(AppPreferences.getInstance().getIconPackMap().containsKey("test.notes"));
    }

    @Test
    public void anIconPackChosenInAppearanceGivesTheStartMenuItsIcons() throws Exception {
        install("test.pack", "Pack", null);
        install("test.notes", "Notes", null);
        install("test.mail", "Mail", null);
        ShadowPackageManager.resources.put("test.pack", new IconPackResources(app.getResources()));
        HomeActivity home = startHome();
        settle(() -> LauncherServices.installedApps().apps.size() > 3);

        AppearanceSettingsActivity appearance = Robolectric.buildActivity(AppearanceSettingsActivity.class).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) appearance.getSupportFragmentManager().findFragmentByTag("TaskBarSettingFragment");
        // The icon-pack preference opens a dialog that lists the installed packs, here only
        // test.pack.
        screen.findPreference(app.getString(R.string.pref_key__icon_pack)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView packs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, packs.getCount());
        packs.performItemClick(null, 0, 0);
        // Choosing the pack applies it later. settle waits until some installed app has an alias.
        settle(() -> LauncherServices.installedApps().apps.stream().anyMatch(entry -> entry.alias != null));

        home.openAppDrawer();
        AppDrawerPage page = home.getAppDrawer().drawerPage;
        settle(() -> page.pageCount > 0);
        ViewGroup cells = page.pageViews.get(0).findViewById(R.id.group);
        Map<String, String> icons = new HashMap<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            // Each label maps to its itemUri, which for an app mapped by the pack is the path of
            // the extracted icon file.
            icons.put(((AppItemView) cells.getChildAt(i)).getLabel(), ((AppItemView) cells.getChildAt(i)).itemUri);
        }
        // the pack maps Notes; Mail keeps its own icon
        assertTrue(icons.get("Notes").endsWith("/IconPack/test.pack/test.notes_test.notes.Main_notes_icon.png"));
        assertTrue(icons.containsKey("Mail"));
        assertNull(icons.get("Mail"));
    }

    @Test
    public void theHiddenAppsOpenOnlyWithThePassword() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance();
        // The password and the hidden-apps switch are set before the home screen starts.
        prefs.setPassword("1234");
        prefs.putBoolean(app.getString(R.string.pref_enable_pass_word_hide), true);
        HomeActivity home = startHome();
        home.getTaskBar().btnWindow.performClick();
        // The start menu's settings button opens the main settings screen.
        home.getSettingWindow().launcherSettingButton.performClick();
        assertEquals(MainSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SecureSettingsActivity secure = Robolectric.buildActivity(SecureSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) secure.getSupportFragmentManager().findFragmentByTag("SecureSettingFragment");
        Preference hidden = fragment.findPreference(app.getString(R.string.pref_key__hidden_apps));
        // The wrong password is tried first and then the right one. Each try reopens the dialog by
        // clicking the preference.
        for (String typed : new String[]{"1111", "1234"}) {
            hidden.performClick();
            android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edt_input)).setText(typed);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the password check finish before the toast or the next activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (typed.equals("1111")) {
                assertEquals(app.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(secure).getNextStartedActivity());
            }
        }
        // Only after the right password does the hidden apps screen start.
        assertEquals(HideAppsActivity.class.getName(), shadowOf(secure).getNextStartedActivity().getComponent().getClassName());
    }
}
