/*
 * Settings screen for the app drawer, built from pref_drawer_view with dividers shown. The
 * animation and background-type lists show their chosen entry as summary. That summary is set once
 * before the view is created and again whenever either list changes. On each handled key change,
 * the handler reaches the live drawer through the static HomeActivity.placeholder and updates its
 * color, animation, background mode, grid or item adapter in place. Each such update runs in its
 * own try block that swallows exceptions, so a failed refresh is dropped silently without stopping
 * the screen.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.AppDrawerView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.AppDrawerPage;

public class DrawerSettingsFragment extends BasePreferenceFragment {

    @Override
    public SharedPreferencesBackend getAppSettings(Context context) {
        // Reuses appSettings when it is set, cast to AppPreferences; otherwise builds a new AppPreferences
        // for the given context.
        return appSettings != null ? (AppPreferences) appSettings : new AppPreferences(context);
    }

    @Override
    public int getPreferenceResource() {
        return R.xml.pref_drawer_view;
    }


    @Override
    public Boolean onPreferenceClicked(Preference preference, String key, int value) {
        return null;
    }

    @Override
    public boolean showDividers() {
        return true;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both list preferences get their summary from the chosen entry before the view is built;
        // onPreferenceChanged repeats
        // the same update when either key changes.
        Preference animationValuePreference = b("pref_key__drawer_animation");
        if (animationValuePreference != null) {
            // The cast assumes this key is bound to a ListPreference; any other type throws
            // ClassCastException here, outside any try.
            animationValuePreference.setSummary(((ListPreference) animationValuePreference).getEntry());
        }

        Preference state = b("pref_key_drawer_bg_type");
        if (state != null) {
            state.setSummary(((ListPreference) state).getEntry());
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onPreferenceChanged(sharedPreferences, key);
        // super.onPreferenceChanged has already run when this switch starts, so its work is kept even if a drawer
        // refresh below fails. A null key throws NullPointerException here; unknown keys do
        // nothing.
        switch (key) {
            case "pref_drawer_color":
                try {
                    // HomeActivity.placeholder is static; when it or its drawer is null, the
                    // NullPointerException is swallowed below and nothing refreshes.
                    AppDrawerView appDrawer = HomeActivity.placeholder.getAppDrawer();
                    appDrawer.icon.setBackgroundColor(appDrawer.prefs.getDrawerColor());
                } catch (Exception e) {
                    // ignored
                }
                break;

            case "pref_key__drawer_animation":
                try {
                    // The summary is refreshed inside the same try, so a failure here also skips
                    // applyDrawerAnimation.
                    Preference animationValuePreference = b("pref_key__drawer_animation");
                    if (animationValuePreference != null) {
                        animationValuePreference.setSummary(((ListPreference) animationValuePreference).getEntry());
                    }
                    HomeActivity.placeholder.getAppDrawer().applyDrawerAnimation();
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "pref_key_drawer_bg_type":
                try {
                    Preference state = b("pref_key_drawer_bg_type");
                    if (state != null) {
                        state.setSummary(((ListPreference) state).getEntry());
                    }
                    AppDrawerView appDrawer = HomeActivity.placeholder.getAppDrawer();
                    // The value is stored in the drawer state before any icon change, so it is
                    // kept even when the icon update throws.
                    int i = appDrawer.prefs.e(R.string.pref_key_drawer_bg_type, 1);
                    appDrawer.state = i;
                    // Only 0 and 1 change the icon: 0 clears the image and paints the drawer
                    // color, 1 sets a fully transparent background, and any other value only
                    // updates state.
                    if (i == 0) {
                        appDrawer.icon.setImageDrawable(null);
                        appDrawer.icon.setBackgroundColor(appDrawer.prefs.getDrawerColor());
                    } else if (i == 1)
                        appDrawer.icon.setBackgroundColor(0);
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "pref_key__drawer_columns":
            case "pref_key__drawer_rows":
                try {
                    AppDrawerPage drawerPage = HomeActivity.placeholder.getAppDrawer().drawerPage;
                    // Chooses between the portrait and landscape grid setup by the current
                    // orientation before the pages and adapter are rebuilt.
                    if (drawerPage.getContext().getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_PORTRAIT) {
                        drawerPage.setupPortraitGrid();
                    } else {
                        drawerPage.setupLandscapeGrid();
                    }
                    drawerPage.refreshPages();
                    // A fresh adapter is set after refreshPages so the drawer binds its items
                    // against the new page layout.
                    drawerPage.setAdapter(drawerPage.new DrawerAdapter());
                } catch (Exception e) {
                    // ignored
                }
                break;
            case "pref_key__drawer_icon_size":
            case "pref_key__drawer_text_size":
            case "pref_key__drawer_show_label":
            case "pref_key__drawer_label_color":
                try {
                    AppDrawerPage drawerPage = HomeActivity.placeholder.
                            getAppDrawer().
                            drawerPage;
                    // These keys only change how items look, so a new adapter is enough; the grid
                    // and pages are left as they are.
                    drawerPage.setAdapter(drawerPage.new DrawerAdapter());
                } catch (Exception ag) {
                    // ignored
                }
                break;
        }
    }
}
