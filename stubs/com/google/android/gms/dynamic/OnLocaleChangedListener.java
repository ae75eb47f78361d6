// Stands in for akexorcist Localization's OnLocaleChangedListener (not served); activities that follow the app language implement it.
package com.google.android.gms.dynamic;

public interface OnLocaleChangedListener {
    /** onBeforeLocaleChanged */
    void l();

    /** onAfterLocaleChanged */
    void p();
}
