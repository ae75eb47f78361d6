package com.google.android.gms.dynamic;

/**
 * Flags shared by the drag listeners of one drag: itemPending while the dragged item has no place
 * yet, dragActive while a drag runs.
 */
public class DragState {
    public boolean itemPending;
    public boolean dragActive;
}
