/*
 * Converts the seek bar's progress into a grid size and stores it under the grid-size key before
 * applying it to the explorer.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * OK of the explorer's grid-size dialog: stores and applies the seek bar's value plus one.
 */
public final class ExplorerGridSizeOkListener implements DialogInterface.OnClickListener {
    public final WindowExploreView explorer;
    public final AppCompatSeekBar seekBar;

    public ExplorerGridSizeOkListener(WindowExploreView view, AppCompatSeekBar seekBar) {
        this.explorer = view;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The offset keeps the size at least 1: progress 0 gives 1, and progress 3 gives 4.
        int size = seekBar.getProgress() + 1;
        // The value is stored before it is applied, so the stored preference matches what the
        // explorer shows.
        AppPreferences.getInstance().putInt(R.string.pref_key__ex_grid_size, size);
        explorer.setGridSize(size);
    }
}
