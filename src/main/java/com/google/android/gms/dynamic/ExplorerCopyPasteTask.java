package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Paste after copy: copies the clipboard's items into the open folder, then reloads it. The
 * clipboard stays, so it can be pasted again.
 */
public class ExplorerCopyPasteTask extends ExploreFileTask {
    public final WindowExploreView explorer;
    public final Context context;

    public ExplorerCopyPasteTask(WindowExploreView view, Context context, ArrayList<ExplorerFileItem> items, File folder) {
        super(items, folder, COPY);
        this.explorer = view;
        this.context = context;
    }

    @Override
    public void onPostExecute(Boolean done) {
        Toast.makeText(context, done ? R.string.action_complete : R.string.error, Toast.LENGTH_SHORT).show();
        explorer.reloadCurrentDir();
    }
}
