/*
 * Runs the base task in MOVE mode from the clipboard items into the open folder. When it finishes,
 * it reports the result and resets the explorer's clipboard state before reloading.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Paste after cut: moves the clipboard's items into the open folder, empties the clipboard and
 * reloads the folder.
 */
public class ExplorerCutPasteTask extends ExploreFileTask {
    public final WindowExploreView explorer;
    public final Context context;

    public ExplorerCutPasteTask(WindowExploreView view, Context context, ArrayList<ExplorerFileItem> items, File folder) {
        super(items, folder, MOVE);
        this.explorer = view;
        this.context = context;
    }

    @Override
    public void onPostExecute(Boolean done) {
        Toast.makeText(context, done ? R.string.action_complete : R.string.error, Toast.LENGTH_SHORT).show();
        // This runs even when done is false, so a failed move still empties the clipboard and
        // disables the paste button.
        explorer.clipboardMode = -1;
        explorer.clipboardFiles = null;
        explorer.btnPaste.updateEnable(false);
        // The reload comes last so the list shows the folder after the move.
        explorer.reloadCurrentDir();
    }
}
