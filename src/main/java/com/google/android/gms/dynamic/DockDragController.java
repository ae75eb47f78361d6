/*
 * Handles the dock's side of a drag routed from ItemOptionView. Moves track a target cell in
 * currentCell and show or clear a preview. A drop places the item on a free 1x1 cell and saves it,
 * or reverts it to its source when none fits. onDragStart and onDragIgnored reset the tracked
 * cell, and onDrop clears the shared DragState flags so the drag counts as finished.
 */
package com.google.android.gms.dynamic;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.CellContainer;
import com.selsalor.computerlauncher.widget.Dock;

import java.util.Random;

/**
 * Takes drags over the dock: shows the cell preview and places a dropped app, shortcut or action
 * item on a free dock cell; without one the item goes back where it came from.
 */
public class DockDragController implements DragEventListener {
    public final DragState dragState;
    public final HomeActivity activity;
    /**
     * Passed to hitTest and then used as the preview cell; (-1,-1) is the reset value.
     */
    public final Point currentCell = new Point(-1, -1);

    public DockDragController(DragState dragState, HomeActivity activity) {
        this.dragState = dragState;
        this.activity = activity;
    }

    @Override
    public View getDragView() {
        return activity.getDock();
    }

    @Override
    public void onDragStart(DropTarget dropTarget, PointF point) {
        activity.getDock().clearDragPreview();
        currentCell.set(-1, -1);
    }

    @Override
    public void onDragMove(DropTarget dropTarget, PointF point) {
        Dock dock = activity.getDock();
        // Point coordinates are truncated to whole pixels relative to the dock view.
        CellContainer.HitResult hit = dock.hitTest((int) point.x, (int) point.y, currentCell);
        if (hit == CellContainer.HitResult.FREE_CELL) {
            dock.showDragPreview(currentCell, HomeActivity.snapshot);
        } else if (hit == CellContainer.HitResult.OUTSIDE || hit == CellContainer.HitResult.OCCUPIED_CELL) {
            dock.clearDragPreview();
        }
    }

    @Override
    public void onDragIgnored(DropTarget dropTarget, PointF point) {
        activity.getDock().clearDragPreview();
        currentCell.set(-1, -1);
    }

    @Override
    public void onDrop(DropTarget dropTarget, PointF point, AppItem appItem) {
        Dock dock = activity.getDock();
        dock.clearDragPreview();
        // Items dragged from the start menu or search get a new random id; items dragged from the
        // desktop keep theirs.
        if (DropTarget.DRAWER.equals(dropTarget) || DropTarget.SEARCH.equals(dropTarget)) {
            appItem.id = new Random().nextInt();
        }
        CellContainer.CellLayoutParams lp = dock.findFreeSpace((int) point.x, (int) point.y, 1, 1);
        // The dock takes only 1x1 items, so groups and both widget kinds are refused even when a
        // cell is free.
        boolean fits = appItem.type != AppItem.Type.GROUP && appItem.type != AppItem.Type.WIDGET
                && appItem.type != AppItem.Type.C_WIDGET;
        if (lp != null && fits) {
            appItem.x = lp.cellX;
            appItem.y = lp.cellY;
            appItem.spanX = 1;
            appItem.spanY = 1;
            dock.addItemToPage(appItem, 0);
            // Clearing the remembered item on both containers means the onDragLeave revert that
            // follows finds nothing to bring back.
            activity.getDesktop().clearLastItem();
            dock.clearLastItem();
            // Saved with page 0, matching the page it was just added to.
            HomeActivity.workspace.saveItem(appItem, 0, DragSource.Dock);
        } else {
            BitmapUtils.showToast(activity, R.string.toast_not_enough_space);
            // Both are reverted because the item may have come from either one.
            activity.getDesktop().revertLastItem();
            dock.revertLastItem();
        }
        // Reset on both outcomes, so the next drag starts with no pending item.
        dragState.itemPending = false;
        dragState.dragActive = false;
    }

    @Override
    public void onDragLeave() {
        // A dock item dropped where nothing took it comes back; after a drop that took it there is none.
        activity.getDock().clearDragPreview();
        activity.getDock().revertLastItem();
    }

    @Override
    public void onDragEnd(DropTarget dropTarget, PointF point) {
    }

    @Override
    public boolean onDragResult(DropTarget dropTarget, DropTargetInfo dropTargetInfo, boolean dragSuccessful) {
        // Always reports the drag as handled, whatever dragSuccessful says.
        return true;
    }
}
