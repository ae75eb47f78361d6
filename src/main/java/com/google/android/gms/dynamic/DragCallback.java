/*
 * Contract a drag host implements to start, move, drop and mark dragged app items.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public interface DragCallback {
    boolean canDrop(AppItem app, int position);

    void onDragStarted(AppItem app, View view);

    boolean onMove(AppItem app, int x, int y);

    void setDragging(View view, boolean isDragged);
}
