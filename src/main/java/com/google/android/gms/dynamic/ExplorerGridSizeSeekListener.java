package com.google.android.gms.dynamic;

import android.widget.SeekBar;
import android.widget.TextView;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/**
 * The explorer's grid-size seek bar: shows the size it stands for (progress plus one).
 */
public final class ExplorerGridSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WindowExploreView d;
    public final TextView e;

    public ExplorerGridSizeSeekListener(WindowExploreView view, TextView label) {
        this.d = view;
        this.e = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        e.setText(String.valueOf(progress + 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
