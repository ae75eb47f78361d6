package com.google.android.gms.dynamic;

import android.os.AsyncTask;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The explorer's file work, off the main thread: copies (COPY) or moves (MOVE) the items into
 * the folder, or deletes them for good (DELETE). An item whose name is taken in the folder, or that is
 * copied onto itself, fails and the others go on; the result is true when every item succeeded.
 * The explorer's own tasks (ExplorerCopyPasteTask, ExplorerCutPasteTask, MoveToRecycleBinTask, RecycleBinDeleteTask) refresh it in onPostExecute.
 */
public class ExploreFileTask extends AsyncTask<Void, Void, Boolean> {
    public static final int MOVE = 0;
    public static final int COPY = 1;
    public static final int DELETE = 2;

    public final ArrayList<ExplorerFileItem> items;
    public final File folder;
    public final int operation;

    public ExploreFileTask(ArrayList<ExplorerFileItem> items, File folder, int operation) {
        this.items = new ArrayList<>(items);
        this.folder = folder;
        this.operation = operation;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        boolean done = true;
        for (ExplorerFileItem item : items) {
            try {
                if (operation == DELETE) {
                    FileUtils.forceDelete(item.a);
                } else if (new File(folder, item.a.getName()).exists()) {
                    done = false;
                } else if (operation == COPY) {
                    FileUtils.copyToDirectory(item.a, folder);
                } else {
                    FileUtils.moveToDirectory(item.a, folder, true);
                }
            } catch (IOException e) {
                e.printStackTrace();
                done = false;
            }
        }
        return done;
    }

    /**
     * Renames file to typed plus the extension the rename dialog left out of its field (from the
     * last dot on, as the dialog cut it). Returns the renamed file, or null when the name is taken
     * or the rename failed.
     */
    public static File rename(File file, String typed) {
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        File target = new File(file.getParentFile(), typed + (dot == -1 ? "" : name.substring(dot)));
        if (target.exists() || !file.renameTo(target)) return null;
        return target;
    }
}
