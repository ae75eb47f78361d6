package com.google.android.gms.dynamic;

import android.view.KeyEvent;
import android.view.View;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/**
 * The explorer's search bar: Enter closes the keyboard; the list is already filtered as the text
 * changes (ExplorerSearchWatcher).
 */
public final class ExplorerEnterKeyListener implements View.OnKeyListener {
    public final WindowExploreView explorer;

    public ExplorerEnterKeyListener(WindowExploreView view) {
        this.explorer = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) BitmapUtils.hideKeyboard(explorer.context, explorer.searchBar);
        return true;
    }
}
