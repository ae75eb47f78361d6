package com.google.android.gms.dynamic;

import java.io.File;

/**
 * One file or folder in the explorer's list: a the file, b the name shown, and whether it is
 * selected.
 */
public class ExplorerFileItem {
    public final File a;
    public final String b;
    public boolean selected;

    public ExplorerFileItem(File file) {
        this.a = file;
        this.b = file.getName();
    }
}
