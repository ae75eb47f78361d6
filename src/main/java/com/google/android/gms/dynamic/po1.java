package com.google.android.gms.dynamic;

import java.io.File;

/**
 * One file or folder in the explorer's list: a the file, b the name shown, c whether it is
 * selected.
 */
public class po1 {
    public final File a;
    public final String b;
    public boolean c;

    public po1(File file) {
        this.a = file;
        this.b = file.getName();
    }
}
