package com.google.android.gms.dynamic;

import android.view.KeyEvent;
import android.view.View;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/**
 * The explorer's search bar: Enter closes the keyboard; the list is already filtered as the text
 * changes (aj1).
 */
public final class th1 implements View.OnKeyListener {
    public final WindowExploreView d;

    public th1(WindowExploreView view) {
        this.d = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) BitmapUtils.hideKeyboard(d.context, d.searchBar);
        return true;
    }
}
