package com.google.android.gms.dynamic;

import android.widget.PopupWindow;

public final class xj1 implements PopupWindow.OnDismissListener {
    /**
     * Shared no-op listener; dismissing does nothing.
     */
    public static final xj1 d = new xj1();

    @Override
    public final void onDismiss() {
    }
}
