package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.DragEventListener;
import com.google.android.gms.dynamic.DropTarget;
import com.google.android.gms.dynamic.DropTargetInfo;
import com.selsalor.computerlauncher.activity.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The drag layer: a frame around the desktop and the dock. While an item is dragged it takes the
 * touches, draws the item's picture (HomeActivity.snapshot) under the finger and tells each
 * registered listener whose getDragView() is under the finger: moves, then the drop; the others
 * hear onDragIgnored / onDragLeave. Points given to a listener are relative to its view.
 */
public class ItemOptionView extends FrameLayout {
    /** A listener's state in the running drag. */
    public static class DragFlag {
        public boolean inside;
    }

    public final Map<DragEventListener, DragFlag> dragListeners = new LinkedHashMap<>();
    public boolean dragging;
    public AppItem dragItem;
    public DropTarget dragTarget;
    public DropTargetInfo dragInfo;
    public final PointF dragPoint = new PointF();

    public ItemOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startDragging(AppItem item, DropTarget target, DropTargetInfo info) {
        dragging = true;
        dragItem = item;
        dragTarget = target;
        dragInfo = info;
        // The view that was pressed gets no more touches of this gesture.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, dragPoint.x, dragPoint.y, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        for (Map.Entry<DragEventListener, DragFlag> entry : dragListeners.entrySet()) {
            entry.getValue().inside = false;
            entry.getKey().onDragStart(target, pointIn(entry.getKey().getDragView()));
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        dragPoint.set(ev.getX(), ev.getY());
        if (!dragging) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveDrag();
                break;
            case MotionEvent.ACTION_UP:
                moveDrag();
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                for (DragFlag flag : dragListeners.values()) {
                    flag.inside = false;
                }
                endDrag();
                break;
        }
        invalidate();
        return true;
    }

    private void moveDrag() {
        for (Map.Entry<DragEventListener, DragFlag> entry : dragListeners.entrySet()) {
            View view = entry.getKey().getDragView();
            PointF point = pointIn(view);
            entry.getValue().inside = view.isShown() && point.x >= 0 && point.y >= 0
                    && point.x < view.getWidth() && point.y < view.getHeight();
            if (entry.getValue().inside) {
                entry.getKey().onDragMove(dragTarget, point);
            } else {
                entry.getKey().onDragIgnored(dragTarget, point);
            }
        }
    }

    /** The drop goes to the listeners under the finger, then the others hear onDragLeave. */
    private void endDrag() {
        dragging = false;
        List<DragEventListener> listeners = new ArrayList<>(dragListeners.keySet());
        boolean dropped = false;
        for (DragEventListener listener : listeners) {
            if (dragListeners.get(listener).inside) {
                listener.onDrop(dragTarget, pointIn(listener.getDragView()), dragItem);
                dropped = true;
            }
        }
        for (DragEventListener listener : listeners) {
            if (!dragListeners.get(listener).inside) {
                listener.onDragLeave();
            }
        }
        for (DragEventListener listener : listeners) {
            listener.onDragEnd(dragTarget, pointIn(listener.getDragView()));
        }
        for (DragEventListener listener : listeners) {
            listener.onDragResult(dragTarget, dragInfo, dropped);
        }
    }

    /** The drag point relative to view. */
    private PointF pointIn(View view) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(other);
        return new PointF(dragPoint.x + own[0] - other[0], dragPoint.y + own[1] - other[1]);
    }

    /** Ends a running drag as a drop on nothing. */
    public void hide() {
        if (dragging) {
            for (DragFlag flag : dragListeners.values()) {
                flag.inside = false;
            }
            endDrag();
            invalidate();
        }
    }

    /** The drag is over: its item is let go. */
    public void handleDragResult(HomeActivity activity, DropTargetInfo info) {
        dragItem = null;
        dragInfo = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Bitmap snapshot = HomeActivity.snapshot;
        if (dragging && snapshot != null) {
            canvas.drawBitmap(snapshot, dragPoint.x - snapshot.getWidth() / 2f, dragPoint.y - snapshot.getHeight() / 2f, null);
        }
    }
}
