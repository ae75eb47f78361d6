/*
 * Fills the desktop option grid once, on its first global layout, with seven options built from
 * icon and label resources. It then attaches the click handler that dispatches on those same label
 * ids. The listener removes itself first, so later layouts leave the list alone.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;

import com.selsalor.computerlauncher.customview.DesktopOptionView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Arrays;

/**
 * Once the desktop options are laid out, fills them: entry 5 is the home-page entry that HomeOptionIconUpdater updates.
 */
public final class DesktopOptionsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DesktopOptionView view;
    public final DesktopOptionClickHandler clickHandler;

    public DesktopOptionsLayoutListener(DesktopOptionView view, DesktopOptionClickHandler clickHandler) {
        this.view = view;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onGlobalLayout() {
        // Without this removal, every later layout pass would rebuild the list and attach the
        // click listener again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Each label id given here must match a branch in DesktopOptionClickHandler. An id with no
        // match only takes the desktop out of edit mode when tapped.
        view.adapter.set(Arrays.asList(
                view.createOption(R.drawable.ic_op_wallpaper, R.string.desktop_option_wallpaper),
                view.createOption(R.drawable.ic_op_widget, R.string.desktop_option_widget),
                view.createOption(R.drawable.ic_op_shortcut, R.string.desktop_option_shortcut),
                view.createOption(R.drawable.ic_op_add_page, R.string.desktop_option_add_page),
                view.createOption(R.drawable.ic_op_remove_page, R.string.desktop_option_remove_page),
                view.createOption(R.drawable.ic_op_home_off, R.string.desktop_option_home),
                view.createOption(R.drawable.ic_op_settings, R.string.desktop_option_settings)));
        view.adapter.withOnClickListener(clickHandler);
    }
}
