package com.google.android.gms.dynamic;

/**
 * One image of the built-in gallery; a is its absolute path.
 */
public class up1 {
    public String a;

    public up1(String path) {
        this.a = path;
    }
}
