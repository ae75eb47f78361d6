package com.google.android.gms.dynamic;

import java.util.List;

/**
 * The listing of one folder (FolderListingLoader): its items a, folders first.
 */
public class FolderListing {
    public final List<ExplorerFileItem> a;

    public FolderListing(List<ExplorerFileItem> items) {
        this.a = items;
    }
}
