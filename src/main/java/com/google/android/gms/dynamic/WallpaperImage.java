package com.google.android.gms.dynamic;

import java.io.Serializable;

/**
 * One wallpaper of the server's list: its file name, which follows the base address in its URL.
 * Serializable, as lists of it travel in ImageDetailActivity's "send_list" extra.
 */
public class WallpaperImage implements Serializable {
    public final String name;

    public WallpaperImage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
