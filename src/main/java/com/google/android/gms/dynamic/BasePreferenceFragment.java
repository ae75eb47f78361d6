/*
 * Shared lifecycle of the preference screens. onCreatePreferences points the manager at
 * AppPreferences.FILE, takes the subclass's settings backend and inflates its xml, in that order.
 * The change listener is registered only between onResume and onPause, and each change goes to
 * onPreferenceChanged and then updateSummaries. Clicks on keyed preferences are offered to
 * onPreferenceClicked before the default handling. Subclasses supply the xml, the backend and the
 * divider choice.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the launcher's preference screens: shows the screen's xml, stored in the launcher's
 * preferences file (AppPreferences.FILE), and hands clicks and changes to the screen.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreatePreferences from getAppSettings and null before that.
     */
    public SharedPreferencesBackend appSettings;

    public abstract int getPreferenceResource();

    public abstract SharedPreferencesBackend getAppSettings(Context context);

    public abstract boolean showDividers();

    /**
     * keyResId is the string resource named like the key; null leaves the click to the preference.
     */
    public Boolean onPreferenceClicked(Preference preference, String key, int keyResId) {
        return null;
    }

    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    public void updateSummaries() {
    }

    /**
     * Does nothing when the key isn't on this screen.
     */
    public void updateSummary(int keyResId, CharSequence summary) {
        Preference preference = findPreference(getString(keyResId));
        if (preference != null) {
            preference.setSummary(summary);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must come before addPreferencesFromResource so that the inflated preferences read
        // and write this file and not the default one.
        getPreferenceManager().setSharedPreferencesName(AppPreferences.FILE);
        appSettings = getAppSettings(getContext());
        addPreferencesFromResource(getPreferenceResource());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!showDividers()) {
            // A null divider removes the lines between rows.
            setDivider(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The registration is paired with the unregistration in onPause, so changes made while
        // paused are not delivered. updateSummaries then catches up with values changed in the
        // meantime.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        updateSummaries();
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        onPreferenceChanged(sharedPreferences, key);
        // Summaries are refreshed after the subclass has reacted, so they show any value its
        // handler changed.
        updateSummaries();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        if (key != null) {
            Boolean handled = onPreferenceClicked(preference, key,
                    getResources().getIdentifier(key, "string", requireContext().getPackageName()));
            if (handled != null) {
                // A non-null answer, true or false, replaces the default handling; null, or a
                // preference with no key, falls through to super.
                return handled;
            }
        }
        return super.onPreferenceTreeClick(preference);
    }

    /** getContext(). */
    public Context m() {
        return getContext();
    }

    /** getActivity(). */
    public FragmentActivity j() {
        return getActivity();
    }

    /** getResources(). */
    public Resources resources() {
        return getResources();
    }

    /** getString(int). */
    public String F(int resId) {
        return getString(resId);
    }

    /** findPreference(String). */
    public <T extends Preference> T b(String key) {
        return findPreference(key);
    }
}
