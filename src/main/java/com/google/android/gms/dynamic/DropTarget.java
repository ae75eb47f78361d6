package com.google.android.gms.dynamic;

/**
 * Where a drag started: an item of the desktop (or dock, or a group), the start menu or the search.
 */
public enum DropTarget {
    DESKTOP, DRAWER, SEARCH
}
