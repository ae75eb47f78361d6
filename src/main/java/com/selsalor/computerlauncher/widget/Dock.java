/*
 * Lays out the dock as a single-row cell grid whose column count comes from preferences, and fills
 * it with the workspace's dock items as icons without labels. A long press starts a drag through
 * HomeActivity with the dock as the callback. onDragStarted records the item and takes its icon
 * out, onMove puts it back at a new cell, and revertLastItem or clearLastItem ends the drag by
 * restoring or forgetting it. Page arguments are accepted for the shared drag interface, but every
 * item goes into this one container.
 */
package com.selsalor.computerlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.DockItemClickListener;
import com.google.android.gms.dynamic.DragCallback;
import com.google.android.gms.dynamic.DropTarget;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.model.DockItemAppView;

/**
 * The dock: one row of icons (the task bar's columns setting) holding the stored dock items. Its
 * one page is page 0.
 */
public class Dock extends CellContainer implements DragCallback {
    /**
     * Set by setHome or initDock. The long-press lambda reads it at press time, and the click
     * listener is given it when the view is built.
     */
    public HomeActivity home;
    /** The item being dragged out of the dock, until the drop clears or reverts it. */
    public AppItem lastItem;

    public Dock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHome(HomeActivity home) {
        this.home = home;
    }

    public void initDock(HomeActivity home) {
        this.home = home;
        // Clearing first means a second initDock rebuilds the dock from the workspace instead of
        // stacking duplicate icons.
        removeAllViews();
        // The column count defaults to 5 when unset, and there is always exactly one row.
        setGridSize(AppPreferences.getInstance().c(R.string.pref_key__dock_columns, 5), 1);
        for (AppItem item : HomeActivity.workspace.getDock()) {
            addItemToPage(item, 0);
        }
    }

    public void addItemToPage(AppItem item, int page) {
        View view = createItemView(item);
        // Spans are forced to 1 by 1, so each dock item takes one cell at its stored x and y,
        // whatever span the item carries.
        view.setLayoutParams(new CellLayoutParams(-1, -1, item.x, item.y, 1, 1));
        addView(view);
    }

    /** An icon without label; a click goes to HomeActivity.onDockItemClick, a long press drags it. */
    public View createItemView(AppItem item) {
        DockItemAppView.Builder builder = new DockItemAppView.Builder(getContext());
        DockItemAppView view = builder.view;
        view.setLabel(item.label);
        view.setPack(item.packageName);
        view.setItemUri(item.itemUri);
        view.showLabel = false;
        view.itemLabel.setVisibility(GONE);
        // The size is stored in dp, defaulting to 32, and converted to pixels. It is set both on
        // the view and on the icon's layout params so that the image box matches.
        int size = BitmapUtils.dpToPx(AppPreferences.getInstance().c(R.string.pref_key__dock_icon_size, 32));
        view.setIconSize(size);
        view.itemIcon.getLayoutParams().width = size;
        view.itemIcon.getLayoutParams().height = size;
        Desktop.loadIcon(view.itemIcon, item, view.requestOptions);
        view.setTag(item);
        view.setOnClickListener(new DockItemClickListener(builder, home, item));
        // Returning false while the desktop is locked leaves the long press unconsumed, so no drag
        // starts.
        view.setOnLongClickListener(v -> {
            if (AppPreferences.getInstance().isDesktopLocked()) {
                return false;
            }
            // Passing this as the callback sends the drag's start, move and drop calls back to the
            // dock.
            home.startDrag(v, item, DropTarget.DESKTOP, this, null);
            return true;
        });
        return view;
    }

    public void clearLastItem() {
        lastItem = null;
    }

    public void revertLastItem() {
        // Re-adds the item at whatever x and y it holds, then forgets it, so a second call does
        // nothing.
        if (lastItem != null) {
            addItemToPage(lastItem, 0);
            lastItem = null;
        }
    }

    @Override
    public boolean canDrop(AppItem app, int position) {
        // The position is not used: the dock has one page, so any free cell in it allows the drop.
        return findFreeSpace() != null;
    }

    /** The drag of app starts: its icon leaves the dock until the drop. */
    @Override
    public void onDragStarted(AppItem app, View view) {
        lastItem = app;
        removeView(view);
    }

    @Override
    public boolean onMove(AppItem app, int x, int y) {
        // The item's coordinates change in memory before its view is rebuilt at that cell.
        app.x = x;
        app.y = y;
        addItemToPage(app, 0);
        return true;
    }

    @Override
    public void setDragging(View view, boolean isDragged) {
        removeView(view);
    }
}
