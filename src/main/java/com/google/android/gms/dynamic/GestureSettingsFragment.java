/*
 * Preference screen from pref_gesture_view that assigns an action to each of five gestures. A
 * click on a gesture preference opens a list dialog of the entries__gesture choices, and
 * GestureActionCallback stores the pick under that preference's key. updateSummaries shows each
 * gesture's current action as its summary. Settings are read through AppPreferences.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GestureSettingsFragment extends BasePreferenceFragment {

    public static final int p0 = 0;

    @Override
    public SharedPreferencesBackend getAppSettings(Context context) {
        // Reuses the existing appSettings when present; the cast requires it to hold a AppPreferences, otherwise a
        // ClassCastException is thrown.
        return this.appSettings != null ? (AppPreferences) this.appSettings : new AppPreferences(context);
    }

    @Override
    public Boolean onPreferenceClicked(Preference preference, String key, int keyResId) {
        // keyResId is a string resource id, so each case compares against the key's resource.
        switch (keyResId) {
            case R.string.pref_key__gesture_double_tap:
            case R.string.pref_key__gesture_pinch:
            case R.string.pref_key__gesture_swipe_down:
            case R.string.pref_key__gesture_swipe_up:
            case R.string.pref_key__gesture_unpinch:
                Context context = j();
                String title = preference.getTitle().toString();
                // All five gestures offer the same entries__gesture choices; GestureActionCallback receives this
                // fragment and the key, so one listener type serves every gesture.
                GestureActionCallback listener = new GestureActionCallback(this, key);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.b = title;
                // The list keeps the resource order, so the dialog position matches the array
                // index. GestureActionCallback takes position 0 as none and position n as
                // LauncherActionType value n−1, for example position 3 as values()[2]. The entries
                // array and the enum must therefore stay in step.
                CharSequence[] entries = context.getResources().getTextArray(R.array.entries__gesture);
                ArrayList<CharSequence> entryList = new ArrayList<>();
                Collections.addAll(entryList, entries);
                builder.l = entryList;
                builder.v = listener;
                builder.e();
                // True reports the click as handled.
                return true;

        }
        // Any other key gives null rather than true or false.
        return null;
    }

    @Override
    public void updateSummaries() {

        // Only these five keys get a summary here; a gesture left out of this list would keep
        // whatever summary it already had.
        List<Integer> keyResIds = new ArrayList<>(Arrays.asList(
                R.string.pref_key__gesture_double_tap,
                R.string.pref_key__gesture_swipe_up,
                R.string.pref_key__gesture_swipe_down,
                R.string.pref_key__gesture_pinch,
                R.string.pref_key__gesture_unpinch));
        for (int keyResId : keyResIds) {
            // The stored action may be an Intent, an action entry or neither, so its type picks
            // the label below.
            Object object = AppPreferences.getInstance().getGestureAction(keyResId);

            CharSequence title;
            // An Intent shows its resolved label and a LauncherActionEntry shows its label; anything else,
            // including null, shows the "none" string.
            if (object instanceof Intent) {
                // The label of the app that AppRepository finds for the stored intent.
                title = AppRepository.get(m())
                        .find((Intent) object).label;
            } else if (object instanceof LauncherActions.LauncherActionEntry) {
                title = ((LauncherActions.LauncherActionEntry) object).label;
            } else {
                title = F(R.string.none);
            }

            // Each key's summary is refreshed on every call, so a new pick shows once this runs
            // again.
            updateSummary(keyResId, title);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shows the chosen entry's label as the summary. The lookup gives null when the screen has
        // no such key, and the cast requires the preference to be a ListPreference.
        Preference drawerFaderPref = b("pref_key__drawer_animation");
        if (drawerFaderPref != null) {
            drawerFaderPref.setSummary(((ListPreference) drawerFaderPref)
                    .getEntry());
        }
        // The summary is set before super builds the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getPreferenceResource() {
        // The XML that declares the gesture preferences.
        return R.xml.pref_gesture_view;
    }

    @Override
    public boolean showDividers() {
        // True turns on dividers between the preference rows.
        return true;
    }

}
