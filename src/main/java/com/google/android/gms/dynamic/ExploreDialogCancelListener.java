/*
 * A dialog button handler for the explorer that cancels its dialog, so any cancel listener set on
 * that dialog runs before the dialog is dismissed.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

import com.selsalor.computerlauncher.customview.WindowExploreView;

public final class ExploreDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Shared instance; it keeps no state.
     */
    public static final ExploreDialogCancelListener d = new ExploreDialogCancelListener();

    @Override // android.content.DialogInterface.OnClickListener

    public final void onClick(DialogInterface dialogInterface, int which) {
        int state = WindowExploreView.DEFAULT_STATE;
        dialogInterface.cancel();
    }
}
