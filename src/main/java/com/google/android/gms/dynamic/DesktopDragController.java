/*
 * Handles drag and drop for the launcher desktop. Drag previews are cleared on every page when a
 * drag starts or leaves, and while moving a preview is shown at the hit cell. On drop the item is
 * placed in free space, offered to Desktop.dropOnItem for the view at the nearest cell, or
 * reverted with a toast. The shared DragState carries two flags: itemPending is set on start and
 * cleared on leave or drop, so leaving while it is still set counts as a failed placement, and
 * dragActive is set on start and cleared on drop.
 */
package com.google.android.gms.dynamic;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.CellContainer;
import com.selsalor.computerlauncher.widget.Desktop;

import java.util.Random;

public class DesktopDragController implements DragEventListener {
    public final HomeActivity activity;
    public final DragState dragState;

    public DesktopDragController(DragState dragState, HomeActivity activity) {
        this.dragState = dragState;
        this.activity = activity;
    }

    @Override
    public View getDragView() {
        return activity.getDesktop();
    }

    @Override
    public void onDragStart(DropTarget dropTarget, PointF point) {
        for (CellContainer cellContainer : activity.getDesktop().getPages()) {
            cellContainer.clearDragPreview();
        }
        // Marking the item pending lets onDragLeave tell that the drag went away without a drop
        // and roll the item back.
        dragState.itemPending = true;
        dragState.dragActive = true;
    }

    @Override
    public void onDragLeave() {
        for (CellContainer cellContainer : activity.getDesktop().getPages()) {
            cellContainer.clearDragPreview();
        }
        //alarm user if full space when leave
        if (dragState.itemPending) {
            BitmapUtils.showToast(activity, R.string.toast_not_enough_space);
            // The flag is cleared after the revert so that a later leave in the same drag does not
            // show the toast or revert a second time.
            activity.getDesktop().revertLastItem();
            dragState.itemPending = false;
        }
    }


    @Override
    public void onDragMove(DropTarget dropTarget, PointF point) {

        Desktop desktop = activity.getDesktop();

        int x = (int) point.x;
        int y = (int) point.y;

        activity.getItemOption();

        // currentCell is passed to the hit test, and the next line copies its coordinates into
        // previousCell.
        CellContainer.HitResult cellHit = desktop.getCurrentPage().hitTest(x, y, desktop.currentCell);
        desktop.previousCell.set(desktop.currentCell.x, desktop.currentCell.y);
        // the hit result is matched by its position in the enum
        switch (cellHit.ordinal()) {
            // Ordinal 0 shows the snapshot preview at the current cell, and ordinal 3 clears the
            // preview on every page. Any other result leaves the previews as they are.
            case 0:
                desktop.getCurrentPage().showDragPreview(desktop.currentCell, HomeActivity.snapshot);
                break;
            case 3:
                for (CellContainer cellContainer : desktop.pages) {
                    cellContainer.clearDragPreview();
                }
                break;
        }
    }

    @Override
    public void onDragIgnored(DropTarget dropTarget, PointF point) {

    }

    @Override
    public void onDrop(DropTarget dropTarget, PointF point, AppItem appItem) {
        boolean dropThroughIcon = false;
        DragSource dragSource = DragSource.Desktop;
        // Items coming from the drawer or search are new to the desktop and get a fresh random id.
        // The drop is abandoned while the drawer or settings window is shown, and that early
        // return skips the flag reset at the end, so both flags stay set.
        if (DropTarget.DRAWER.equals(dropTarget) || DropTarget.SEARCH.equals(dropTarget)) {

            if (activity.getAppDrawer().shown)
                return;

            if (activity.getSettingWindow().isVisible)
                return;

            appItem.id = new Random().nextInt();
        }
        int x = (int) point.x;
        int y = (int) point.y;

        //first we try if can drop on desktop empty slot
        Desktop desktop = activity.getDesktop();

        // findFreeSpace looks for a free spanX by spanY area for the drop point and returns null
        // when it finds none, which sends control to the fallback branch below.
        CellContainer.CellLayoutParams lp = desktop.getCurrentPage().findFreeSpace(x, y, appItem.spanX, appItem.spanY);
        if (lp != null) {
            appItem.location = dragSource;
            appItem.x = lp.cellX;
            appItem.y = lp.cellY;
            View newView = PermissionUtils.createItemView(desktop.getContext(), desktop, DropTarget.DESKTOP, appItem, desktop.itemCallback);
            // A null view is not added to the page, but the item still counts as placed and is
            // saved below.
            if (newView != null) {
                newView.setLayoutParams(lp);
                desktop.getCurrentPage().addView(newView);
            }

            dropThroughIcon = true;
        }

        // On success the last-item records of both desktop and dock are cleared, and the item is
        // saved with the desktop's getCurrentItem() and Desktop as its source.
        if (dropThroughIcon) {
            activity.getDesktop().clearLastItem();
            activity.getDock().clearLastItem();

            HomeActivity.workspace.saveItem(appItem, activity.getDesktop().getCurrentItem(), dragSource);
        } else {
            // With no free space, the nearest cell to the point is found and the view in it, if
            // any, is offered the drop. If there is no view or dropOnItem returns false, a toast
            // is shown and both desktop and dock revert their last item.
            Point closetCell = new Point();
            activity.getDesktop().getCurrentPage().findNearestCell(closetCell, x, y, appItem.spanX, appItem.spanY, false);

            //get app displaying on hit tested panel
            View hitTestedApp = activity.getDesktop().getCurrentPage().getViewAtCell(closetCell);

            //try to drop onto the item under the point
            if (hitTestedApp != null && Desktop.dropOnItem(activity, appItem, (AppItem) hitTestedApp.getTag(), hitTestedApp,
                    activity.getDesktop().getCurrentPage(), activity.getDesktop().getCurrentItem(), dragSource,
                    activity.getDesktop())) {
                activity.getDesktop().clearLastItem();
                activity.getDock().clearLastItem();
            } else {
                BitmapUtils.showToast(activity, R.string.toast_not_enough_space);
                activity.getDesktop().revertLastItem();

                activity.getDock().revertLastItem();
            }
        }

        // Every drop that gets past the early returns clears both flags, the failure path
        // included.
        dragState.itemPending = false;
        dragState.dragActive = false;
    }

    @Override
    public void onDragEnd(DropTarget dropTarget, PointF point) {
        // Ending a drag hides the overlay windows: settings, drawer, quick settings, contacts and
        // calendar.
        activity.getSettingWindow().hide();
        activity.getAppDrawer().hide();

        activity.getSettingWindow().hide();
        activity.getQuickSettings().hide();
        activity.getContactListView().hide();
        activity.getCalendarView().hide();

    }

    @Override
    public boolean onDragResult(DropTarget dropTarget, DropTargetInfo dropTargetInfo, boolean mDragSuccessful) {
        // Every target except search sends the result to the item options handler. The method
        // returns true in every case.
        if (!DropTarget.SEARCH.equals(dropTarget)) {
            activity.getItemOption().handleDragResult(activity, dropTargetInfo);
        }

        return true;
    }
}
