package com.google.android.gms.dynamic;

import java.io.Serializable;

/**
 * One wallpaper of the server's list: its file name, which follows the base address in its URL.
 * Serializable, as lists of it travel in ImageDetailActivity's "send_list" extra.
 */
public class WallpaperImage implements Serializable {
    public final String a;

    public WallpaperImage(String name) {
        a = name;
    }

    public String b() {
        return a;
    }
}
