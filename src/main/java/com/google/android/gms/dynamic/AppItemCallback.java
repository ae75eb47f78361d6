package com.google.android.gms.dynamic;

/**
 * Receives the clicks, long clicks and actions of the launcher's item views; HomeActivity is the
 * one implementation and the listeners cast to it.
 */
public interface AppItemCallback {
    /** Runs option op of the item (after LauncherHelpers.S1's password check). */
    void handleOptionAction(AppItem item, android.view.View view, int op);
}
