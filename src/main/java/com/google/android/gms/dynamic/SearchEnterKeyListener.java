/*
 * Key listener for the search field. It consumes the Enter key and hides the soft keyboard when
 * the key is released.
 */
package com.google.android.gms.dynamic;

import android.view.KeyEvent;
import android.view.View;

import com.selsalor.computerlauncher.customview.SearchAppView;

/**
 * Enter in the search field closes the keyboard and leaves the results shown.
 */
public final class SearchEnterKeyListener implements View.OnKeyListener {
    public final SearchAppView view;

    public SearchEnterKeyListener(SearchAppView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false and reach the field. Enter returns true on both down and up, so
        // the field never receives it.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
        // The keyboard is hidden only on release, so one press hides it once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            BitmapUtils.hideKeyboard(view.getContext(), v);
        }
        return true;
    }
}
