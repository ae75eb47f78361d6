package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.AppObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher's settings, in the preferences file "computer_pref" that its settings screens write.
 */
public class AppPreferences extends SharedPreferencesBackend {
    public static final String FILE = "computer_pref";
    private static AppPreferences instance;

    public AppPreferences(Context context) {
        super(context, FILE);
    }

    public static AppPreferences getInstance() {
        if (instance == null || instance.c != AppObject.instance.getApplicationContext()) {
            instance = new AppPreferences(AppObject.instance);
        }
        return instance;
    }

    /** taskbar: the size in dp of the taskbar's icons. */
    public float getTaskbarIconSize() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__dock_icon_size, 32);
    }

    /** taskbar: the calendar window's colour. */
    public int p() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__calendar_color, android.graphics.Color.BLACK);
    }

    /** taskbar: the calendar window's label colour. */
    public int q() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__calendar_label_color, android.graphics.Color.WHITE);
    }

    /** taskbar: the contact list's colour. */
    public int r() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__contact_color, android.graphics.Color.BLACK);
    }

    /** The hidden apps (ComponentName strings); no notifications are listed for their packages. */
    public List<String> getHiddenApps() {
        return new ArrayList<>(a.getStringSet("pref_key__hidden_apps", Collections.emptySet()));
    }

    /** start menu: stores the hidden apps (ComponentName strings) that getHiddenApps() reads. */
    public void setHiddenApps(java.util.Collection<String> apps) {
        a.edit().putStringSet("pref_key__hidden_apps", new java.util.HashSet<>(apps)).apply();
    }

    /** start menu: the password of the launcher and its hidden apps ("" when none is set). */
    public String getPassword() {
        return g("pref_key__pass_word", "");
    }

    public void setPassword(String password) {
        a.edit().putString("pref_key__pass_word", password).apply();
    }

    /** start menu: the fingerprint opens the hidden apps. */
    public boolean isFingerprintHideEnabled() {
        return a(com.selsalor.computerlauncher.darkmode.R.string.pref_enable_finger_print_hide, false);
    }

    /** start menu: the password guards the hidden apps. */
    public boolean isPasswordHideEnabled() {
        return a(com.selsalor.computerlauncher.darkmode.R.string.pref_enable_pass_word_hide, false);
    }

    public int getSearchItemBackgroundColor() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_search_item_bg_color, 0);
    }

    public void putString(int resKey, String value) {
        a.edit().putString(key(resKey), value).apply();
    }

    /** settings: the string stored under the key resource, or def. */
    public String getString(int resKey, String def) {
        return f(resKey, def);
    }

    /** settings: the text of a string resource. */
    public String getResourceString(int resId) {
        return c.getString(resId);
    }

    /** settings: the action of a gesture (a LauncherActionEntry), or null when none is set. */
    public Object getGestureAction(int gestureKey) {
        String action = f(gestureKey, null);
        return action == null ? null : LauncherActions.find(action);
    }

    /** settings: the start menu's background colour. */
    public int getDrawerColor() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_drawer_color, android.graphics.Color.BLACK);
    }

    /** settings: the background colour of the recent apps. */
    public int getRecentBackgroundColor() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__desktop_recent_bg_color, android.graphics.Color.BLACK);
    }

    /** settings: the premium upgrade was bought (no ads). */
    public boolean isPremium() {
        return b("pref_key__premium", false);
    }

    /** start menu: package name to the icon file taken from the icon pack. */
    public java.util.HashMap<String, String> getIconPackMap() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        try {
            org.json.JSONObject json = new org.json.JSONObject(g("pref_key__icon_pack_map", "{}"));
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (org.json.JSONException ignored) {
        }
        return map;
    }

    public void setIconPackMap(java.util.Map<String, String> map) {
        a.edit().putString("pref_key__icon_pack_map", new org.json.JSONObject(map).toString()).apply();
    }

    /** explorer: the grid size, 1 (list rows) to 4 columns. */
    public int getExplorerGridSize() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__ex_grid_size, 1);
    }

    /** explorer: the SD card's tree uri that HomeActivity stores (request 1212), "" before. */
    public String getSdCardUri() {
        return f(com.selsalor.computerlauncher.darkmode.R.string.pref_key_uri_spec, "");
    }

    /** desktop: the home page, which the desktop shows after back. */
    public int v() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_key__desktop_home_page, 0);
    }

    /** home screen: the screen orientation, -1 automatic, 0 landscape, 1 portrait. */
    public int getOrientation() {
        return e(com.selsalor.computerlauncher.darkmode.R.string.pref_key__orientation, -1);
    }

    /** home screen: a haptic tick when an item drag starts. */
    public boolean E() {
        return a(com.selsalor.computerlauncher.darkmode.R.string.pref_key__haptic_drag, true);
    }

    /** home screen: the blur (and the start menu's wallpaper background) is turned off. */
    public boolean y() {
        return a(com.selsalor.computerlauncher.darkmode.R.string.pref_key__blur_off, false);
    }

    /** home screen: the app drawer's plain background colour. */
    public int A() {
        return c(com.selsalor.computerlauncher.darkmode.R.string.pref_drawer_color, android.graphics.Color.BLACK);
    }

    /** desktop: items can't be dragged. */
    public boolean isDesktopLocked() {
        return a(com.selsalor.computerlauncher.darkmode.R.string.pref_key__desktop_lock, false);
    }
}
