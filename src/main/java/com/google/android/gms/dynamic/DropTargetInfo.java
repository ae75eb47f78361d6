package com.google.android.gms.dynamic;

/**
 * Extra information a drag carries to ItemOptionView.handleDragResult; the callers pass none yet.
 */
public class DropTargetInfo {
}
