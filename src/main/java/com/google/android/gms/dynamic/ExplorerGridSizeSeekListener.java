/*
 * Only updates the label while the bar moves. Nothing is stored or applied until the dialog's OK,
 * which ExplorerGridSizeOkListener handles.
 */
package com.google.android.gms.dynamic;

import android.widget.SeekBar;
import android.widget.TextView;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/**
 * The explorer's grid-size seek bar: shows the size it stands for (progress plus one).
 */
public final class ExplorerGridSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WindowExploreView explorer;
    public final TextView label;

    public ExplorerGridSizeSeekListener(WindowExploreView view, TextView label) {
        this.explorer = view;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The same plus-one mapping as the OK handler, so the label shows the size that will be
        // saved; for example, progress 0 shows "1".
        label.setText(String.valueOf(progress + 1));
    }

    /**
     * No work is needed when a touch starts or ends; the label already follows every progress
     * change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
