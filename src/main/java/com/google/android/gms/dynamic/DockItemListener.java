package com.google.android.gms.dynamic;

/**
 * Takes clicks on dock items; HomeActivity is the one, and DockItemClickListener calls its
 * onDockItemClick.
 */
public interface DockItemListener {
}
