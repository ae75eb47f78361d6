package com.google.android.gms.dynamic;

/** Hears a pick in the shortcut list (SelectShortcutActivity). */
public interface ShortcutPickListener {
    void onShortcutPicked(AppEntry item);
}
