/*
 * Drag listener for a left-edge handle that turns the desktop back one page when a drag lingers
 * there. Each drag move arms at most one delayed flip on the given handler, and pending stops
 * repeated moves from stacking posts. The flip clears pending, so a drag that keeps moving arms
 * the next flip. Ignoring, dropping or ending the drag clears pending and removes the queued flip.
 */
package com.google.android.gms.dynamic;

import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.Desktop;

/** The left edge during a drag: resting on it turns the desktop to the previous page, once per 800 ms. */
public class LeftEdgeDragListener implements DragEventListener {
    public final DragState dragState;
    public final HomeActivity activity;
    public final View handle;
    public final Handler handler;
    public boolean pending;
    public final Runnable flip = new Runnable() {
        @Override
        public void run() {
            pending = false;
            turn(activity.getDesktop());
        }
    };

    public LeftEdgeDragListener(DragState dragState, HomeActivity activity, View handle, Handler handler) {
        this.dragState = dragState;
        this.activity = activity;
        this.handle = handle;
        this.handler = handler;
    }

    /** Turns the page; the right edge (RightEdgeDragListener) turns the other way. */
    public void turn(Desktop desktop) {
        // On page 0 nothing happens, so the index never goes below 0; on page 3 it moves to 2.
        if (desktop.getCurrentItem() > 0) {
            desktop.setCurrentItem(desktop.getCurrentItem() - 1);
        }
    }

    @Override
    public View getDragView() {
        return handle;
    }

    @Override
    public void onDragStart(DropTarget dropTarget, PointF point) {
    }

    @Override
    public void onDragMove(DropTarget dropTarget, PointF point) {
        // Example: moves at 0, 100 and 500 ms post one flip, which runs at 800 ms; the next move
        // after that posts another for 800 ms later.
        if (!pending) {
            pending = true;
            handler.postDelayed(flip, 800L);
        }
    }

    private void cancel() {
        pending = false;
        handler.removeCallbacks(flip);
    }

    @Override
    public void onDragIgnored(DropTarget dropTarget, PointF point) {
        cancel();
    }

    @Override
    public void onDrop(DropTarget dropTarget, PointF point, AppItem appItem) {
        cancel();
    }

    @Override
    public void onDragLeave() {
    }

    @Override
    public void onDragEnd(DropTarget dropTarget, PointF point) {
        cancel();
    }

    @Override
    public boolean onDragResult(DropTarget dropTarget, DropTargetInfo dropTargetInfo, boolean dragSuccessful) {
        // Returns false whatever the outcome, so this listener never claims a drag result.
        return false;
    }
}
