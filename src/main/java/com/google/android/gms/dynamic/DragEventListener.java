package com.google.android.gms.dynamic;

import android.graphics.PointF;
import android.view.View;

/**
 * A part of the screen that takes drags from ItemOptionView. Points are relative to getDragView().
 */
public interface DragEventListener {
    View getDragView();

    void onDragStart(DropTarget dropTarget, PointF point);

    /** The pointer moved inside getDragView(). */
    void onDragMove(DropTarget dropTarget, PointF point);

    /** The pointer moved outside getDragView(). */
    void onDragIgnored(DropTarget dropTarget, PointF point);

    /** The item was dropped inside getDragView(). */
    void onDrop(DropTarget dropTarget, PointF point, AppItem appItem);

    /** The item was dropped somewhere else; sent after onDrop of the view that took it. */
    void onDragLeave();

    void onDragEnd(DropTarget dropTarget, PointF point);

    boolean onDragResult(DropTarget dropTarget, DropTargetInfo dropTargetInfo, boolean dragSuccessful);
}
