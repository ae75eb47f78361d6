/*
 * Handles the label switch on the glance settings screen. It saves the checked state through
 * AppPreferences under the key that pref_hide_glance_label resolves to, copies it into the
 * adapter's l flag and redraws the whole list.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.computerlauncher.activity.GlanceSettingsActivity;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The label switch: stores pref_hide_glance_label (true shows the labels) and redraws the items.
 */
public final class GlanceLabelSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final GlanceSettingsActivity activity;

    public GlanceLabelSwitchListener(GlanceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferencesBackend preferences = AppPreferences.getInstance();
        preferences.putBoolean(preferences.c.getString(R.string.pref_hide_glance_label), checked);
        // l is read only when onBindViewHolder binds type 0 rows, so notifyDataSetChanged is
        // needed to rebind the rows already on screen with the new label visibility.
        activity.glanceAdapter.l = checked;
        activity.glanceAdapter.notifyDataSetChanged();
    }
}
