/*
 * Every progress change updates the label, moves the explorer's guideline and stores the value.
 * fromUser is not checked, so progress set from code also reaches this method and writes the
 * preference.
 */
package com.google.android.gms.dynamic;

import android.widget.SeekBar;
import android.widget.TextView;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * The explorer's sidebar-width seek bar (its dialog has no buttons): shows, applies and stores
 * each value.
 */
public final class ExplorerSidebarSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WindowExploreView explorer;
    public final TextView label;

    public ExplorerSidebarSeekListener(WindowExploreView view, TextView label) {
        this.explorer = view;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress is shown, with no plus-one offset, unlike the grid-size bar.
        label.setText(String.valueOf(progress));
        explorer.setGuidelinePosition(progress);
        // The value is stored on every step, so it is kept even though the dialog has no OK
        // button.
        AppPreferences.getInstance().putInt(R.string.pref_key__ex_guildline_size, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
