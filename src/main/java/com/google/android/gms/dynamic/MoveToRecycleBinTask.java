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
    public final WindowExploreView d;
    public final Context e;

    public MoveToRecycleBinTask(WindowExploreView view, Context context, ArrayList<ExplorerFileItem> items, File recycleBin) {
        super(items, recycleBin, MOVE);
        this.d = view;
        this.e = context;
    }

    @Override
    public void onPostExecute(Boolean done) {
        Toast.makeText(e, done ? R.string.action_complete : R.string.error, Toast.LENGTH_SHORT).show();
        d.reloadCurrentDir();
    }
}
