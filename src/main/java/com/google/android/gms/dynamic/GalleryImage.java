package com.google.android.gms.dynamic;

/**
 * One image of the built-in gallery; a is its absolute path.
 */
public class GalleryImage {
    public String a;

    public GalleryImage(String path) {
        this.a = path;
    }
}
