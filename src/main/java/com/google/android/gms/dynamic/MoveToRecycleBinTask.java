package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Delete outside the recycle bin: moves the selected items into the bin folder, then reloads the
 * open folder. Cut and paste out of the bin restores them.
 */
public class MoveToRecycleBinTask extends ExploreFileTask {
    public final WindowExploreView explorer;
    public final Context context;

    public MoveToRecycleBinTask(WindowExploreView view, Context context, ArrayList<ExplorerFileItem> items, File recycleBin) {
        super(items, recycleBin, MOVE);
        this.explorer = view;
        this.context = context;
    }

    @Override
    public void onPostExecute(Boolean done) {
        Toast.makeText(context, done ? R.string.action_complete : R.string.error, Toast.LENGTH_SHORT).show();
        explorer.reloadCurrentDir();
    }
}
