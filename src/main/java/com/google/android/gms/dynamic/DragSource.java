package com.google.android.gms.dynamic;

/**
 * Where an item lies: on a desktop page or in the dock.
 */
public enum DragSource {
    Desktop, Dock
}
