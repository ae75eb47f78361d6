/*
 * Sets the action menu's horizontal offset to whatever the bar computes for the alignment mode and
 * attachment captured at construction. Because both values are fixed when the runnable is built, a
 * later run still applies the state of that moment.
 */
package com.google.android.gms.dynamic;

import androidx.appcompat.widget.ActionMenuView;

/** Material's BottomAppBar runnable that moves the action menu for the FAB's alignment. */
public class MenuTranslationRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    public MenuTranslationRunnable(BottomAppBar bar, ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        this.bar = bar;
        this.menuView = menuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        // setTranslationX sets an absolute offset from the laid-out position, so running again
        // with the same inputs gives the same shift rather than adding to it.
        menuView.setTranslationX(bar.getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabAttached));
    }
}
