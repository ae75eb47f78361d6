package com.google.android.gms.dynamic;

/**
 * Marks the built-in gallery, whose thumbnail strip turns its pager.
 */
public interface ThumbnailStripHost {
}
