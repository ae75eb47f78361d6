package com.google.android.gms.dynamic;

/**
 * Told the new background colour of the recent apps (the task bar setting
 * pref_key__desktop_recent_bg_color); the settings window keeps these in recentColorListeners.
 */
public interface RecentColorListener {
    void onColorChanged(int color);
}
