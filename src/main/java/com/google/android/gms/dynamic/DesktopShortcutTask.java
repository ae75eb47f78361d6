package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.ArrayList;

/**
 * Puts desktop shortcuts to explorer items: a folder becomes a folder tile (action 4) that opens
 * it in the explorer, a file a shortcut that opens it in the app the system picks. The items are
 * made in the background and placed on the desktop in b(), on the main thread, through
 * HomeActivity.addToDesktop; the result is false when there is no home screen to put them on.
 */
public class DesktopShortcutTask extends AsyncTask<Void, Void, Object> {
    public final Context context;
    public final ArrayList<ExplorerFileItem> files;
    public final ArrayList<AppItem> shortcuts = new ArrayList<>();

    public DesktopShortcutTask(Context context, ArrayList arrayList) {
        this.context = context;
        this.files = new ArrayList<ExplorerFileItem>(arrayList);
    }

    @Override
    public Object doInBackground(Void... voids) {
        for (ExplorerFileItem file : files) {
            AppItem item;
            if (file.a.isDirectory()) {
                item = AppItem.newActionItem(4);
                item.itemUri = file.a.getPath();
            } else {
                Intent open = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file.a), ExplorerFileAdapter.mimeType(file.a))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                item = AppItem.newShortcutItem(open, file.b);
            }
            item.label = file.b;
            shortcuts.add(item);
        }
        return HomeActivity.instance != null;
    }

    public void b(Boolean done) {
        if (!done) return;
        for (AppItem item : shortcuts) HomeActivity.instance.addToDesktop(item);
    }
}
