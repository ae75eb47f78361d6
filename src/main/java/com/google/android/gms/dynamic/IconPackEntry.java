package com.google.android.gms.dynamic;

/**
 * One row of the iconPack table: an app and the icon file taken for it from the icon pack.
 */
public class IconPackEntry {
    public String packageName;
    public String className;
    public String uriImage;
}
