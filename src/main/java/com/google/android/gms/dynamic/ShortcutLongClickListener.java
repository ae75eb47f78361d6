/*
 * Handles a long press on an item shown in a group popup by pulling that item out of its group and
 * dragging it onto the desktop. When the desktop is locked it does nothing and returns false,
 * leaving the press unhandled. Otherwise it removes the child from the parent's children, makes
 * the child visible on the workspace, refreshes the parent, starts a desktop drag of the child
 * from the anchor view and dismisses the popup. Finally it tells the drag callback that the
 * content view is no longer dragging and reports the parent at its current position.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.widget.GroupPopupView;

import java.util.Objects;

public final class ShortcutLongClickListener implements View.OnLongClickListener {
    public final AppItem childItem;
    public final View contentView;
    public final View anchorView;
    public final DragCallback handler;
    public final AppItem parentItem;
    public final GroupPopupView popup;

    public ShortcutLongClickListener(GroupPopupView groupPopupView,
	    AppItem appItem,
	    AppItem child,
	    View view,
	    DragCallback dragCallback,
	    View relativeLayout) {

	this.popup = groupPopupView;
	this.parentItem = appItem;
	this.childItem = child;
	this.anchorView = view;
	this.handler = dragCallback;
	this.contentView = relativeLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
	GroupPopupView popup = this.popup;
	AppItem appItem = this.parentItem;
	AppItem child = this.childItem;

	View view2 = this.anchorView;
	DragCallback dragCallback = this.handler;
	View relativeLayout = this.contentView;

	// Fails fast with a NullPointerException if the popup was not supplied, before any item state
	// changes.
	Objects.requireNonNull(popup);

	if (!AppPreferences.getInstance().isDesktopLocked()) {
	    // The child is removed before the parent is updated, so the workspace redraws the group
	    // without it.
	    appItem.children.remove(child);
	    // The child must be made visible on the workspace before the drag starts, since it now
	    // lives outside the group.
	    HomeActivity.workspace.setItemVisibility(child, VisibilityState.Visible);
	    HomeActivity.workspace.updateItem(appItem);
	    ((HomeActivity) popup.launcher).startDrag(view2, child, DropTarget.DESKTOP, null, null);

	    popup.dismiss();
	    // Errors from the drag callback are only printed: the child has already left the group and
	    // the drag has begun, and the press is still reported as handled.
	    try {
		dragCallback.setDragging(relativeLayout, false);
		// Passes the parent's own stored x and y, so the parent is reported as staying where it
		// is.
		dragCallback.onMove(appItem, appItem.x, appItem.y);
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    return true;
	}
	return false;
    }
}
