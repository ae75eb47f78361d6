package com.google.android.gms.dynamic;

/**
 * Progress of the icon being copied out of an icon pack: who hears of it and how far it is.
 */
public final class CopyProgress {
    public static IconPack.IconPackCallback listener;
    public static int copiedCount;
    public static int totalCount = 1;
}
