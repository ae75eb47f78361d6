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
    public final WindowExploreView d;
    public final TextView e;

    public ExplorerSidebarSeekListener(WindowExploreView view, TextView label) {
        this.d = view;
        this.e = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        e.setText(String.valueOf(progress));
        d.setGuidelinePosition(progress);
        AppPreferences.getInstance().l(R.string.pref_key__ex_guildline_size, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
