/*
 * Empty dismiss callback for popups that need a listener but no reaction; holding no state, d can
 * be reused.
 */
package com.google.android.gms.dynamic;

import android.widget.PopupWindow;

public final class NoOpPopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Shared no-op listener; dismissing does nothing.
     */
    public static final NoOpPopupDismissListener d = new NoOpPopupDismissListener();

    @Override
    public final void onDismiss() {
    }
}
