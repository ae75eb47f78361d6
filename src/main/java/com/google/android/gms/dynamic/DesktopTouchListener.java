package com.google.android.gms.dynamic;

/**
 * Told when the desktop is touched (HomeActivity: closes the open windows).
 */
public interface DesktopTouchListener {
    void closeWindows();
}
