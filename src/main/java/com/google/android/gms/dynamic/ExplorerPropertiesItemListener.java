package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/**
 * A tap on a line of the explorer's properties list: the lines are only shown, so it does
 * nothing. Shared instance; it keeps no state.
 */
public final class ExplorerPropertiesItemListener implements DialogInterface.OnClickListener {
    public static final ExplorerPropertiesItemListener d = new ExplorerPropertiesItemListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
