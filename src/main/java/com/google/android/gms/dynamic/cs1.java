package com.google.android.gms.dynamic;

/** Hears a pick in the shortcut list (SelectShortcutActivity). */
public interface cs1 {
    void e(AppEntry item);
}
