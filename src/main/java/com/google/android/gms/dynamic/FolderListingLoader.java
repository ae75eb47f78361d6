package com.google.android.gms.dynamic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists one folder for the explorer: folders first, then files, each by name ignoring case. A
 * folder that cannot be read lists as empty.
 */
public class FolderListingLoader implements Callable<FolderListing> {
    public final File folder;

    public FolderListingLoader(File folder) {
        this.folder = folder;
    }

    @Override
    public FolderListing call() {
        List<ExplorerFileItem> items = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) items.add(new ExplorerFileItem(file));
        }
        Collections.sort(items, (x, y) -> x.a.isDirectory() != y.a.isDirectory()
                ? (x.a.isDirectory() ? -1 : 1) : x.b.compareToIgnoreCase(y.b));
        return new FolderListing(items);
    }
}
