/*
 * Explorer task used inside the recycle bin. The base task performs the delete, and this class
 * reports the outcome and refreshes the listing.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;

/**
 * Delete inside the recycle bin: removes the selected items for good, then reloads the bin.
 */
public class RecycleBinDeleteTask extends ExploreFileTask {
    public final WindowExploreView explorer;
    public final Context context;

    public RecycleBinDeleteTask(WindowExploreView view, Context context, ArrayList<ExplorerFileItem> items) {
        // There is no destination folder, since the DELETE mode only removes items.
        super(items, null, DELETE);
        this.explorer = view;
        this.context = context;
    }

    @Override
    public void onPostExecute(Boolean done) {
        // done is the base task's result. The reload runs after success and after failure alike,
        // so the listing shows whatever was actually removed.
        Toast.makeText(context, done ? R.string.action_complete : R.string.error, Toast.LENGTH_SHORT).show();
        explorer.reloadCurrentDir();
    }
}
