package com.selsalor.computerlauncher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.DragCallback;
import com.google.android.gms.dynamic.DragSource;
import com.google.android.gms.dynamic.DropTarget;
import com.google.android.gms.dynamic.VisibilityState;
import com.google.android.gms.dynamic.LauncherActions;
import com.google.android.gms.dynamic.DesktopTouchListener;
import com.google.android.gms.dynamic.HomeOptionIconUpdater;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.model.AppItemView;
import com.selsalor.computerlauncher.model.DesktopItemAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * The desktop: pages of cells holding the items stored in the launcher's database. A long press on
 * an empty place opens the desktop options (edit mode); a click leaves it.
 */
public class Desktop extends ViewPager implements DragCallback {
    public static final int COLUMNS = 7;
    public static final int ROWS = 4;
    /** The largest group. */
    public static final int GROUP_SIZE = 12;

    /** Told about edit mode; HomeActivity needs no call. */
    public interface OnDesktopEditListener {
    }

    public final List<CellContainer> pages = new ArrayList<>();
    /** Cells of the drag preview, moved by DesktopDragController. */
    public final Point currentCell = new Point(-1, -1);
    public final Point previousCell = new Point(-1, -1);
    public AppItemCallback itemCallback;
    public HomeActivity home;
    public boolean inEditMode;
    public OnDesktopEditListener desktopEditListener;
    public DesktopTouchListener touchDesktopListener;
    /** The item being dragged off a page, and that page, until the drop clears or reverts it. */
    public AppItem lastItem;
    public int lastPage;

    /** The gestures on an empty place of a page (Settings → Gestures). */
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private float scale;

    public Desktop(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                runGesture(R.string.pref_key__gesture_double_tap);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                runGesture(velocityY < 0 ? R.string.pref_key__gesture_swipe_up : R.string.pref_key__gesture_swipe_down);
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scale = 1f;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale *= detector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                runGesture(scale < 1f ? R.string.pref_key__gesture_pinch : R.string.pref_key__gesture_unpinch);
            }
        });
        // a double tap is a gesture of its own, not the start of a one-finger zoom
        scaleGestures.setQuickScaleEnabled(false);
    }

    /** Runs the action chosen for the gesture; nothing when it is None or was never set. */
    private void runGesture(int key) {
        LauncherActions.LauncherActionEntry action = (LauncherActions.LauncherActionEntry) AppPreferences.getInstance().getGestureAction(key);
        if (action != null) {
            LauncherActions.run(action, getContext());
        }
    }

    /** Builds the pages and their stored items; at least the stored page count. */
    public void initDesktop(HomeActivity home) {
        this.home = home;
        itemCallback = home;
        List<List<AppItem>> items = HomeActivity.workspace.getDesktop();
        int count = Math.max(AppPreferences.getInstance().c(R.string.pref_key__desktop_page_count, 1), items.size());
        pages.clear();
        for (int i = 0; i < count; i++) {
            pages.add(newPage());
        }
        setAdapter(new PageAdapter());
        for (int page = 0; page < items.size(); page++) {
            for (AppItem item : items.get(page)) {
                addItemToPage(item, page);
            }
        }
    }

    private CellContainer newPage() {
        CellContainer page = new CellContainer(getContext());
        page.setGridSize(COLUMNS, ROWS);
        page.setOnClickListener(v -> {
            if (inEditMode) {
                setEditMode(false);
            } else if (touchDesktopListener != null) {
                touchDesktopListener.closeWindows();
            }
        });
        page.setOnLongClickListener(v -> {
            setEditMode(true);
            return true;
        });
        // the detectors only watch: the page's click and long press still follow
        page.setOnTouchListener((v, event) -> {
            // with a second finger down it is a pinch, which the pager must not take for a page swipe
            if (event.getPointerCount() > 1) {
                requestDisallowInterceptTouchEvent(true);
            }
            gestures.onTouchEvent(event);
            scaleGestures.onTouchEvent(event);
            return false;
        });
        return page;
    }

    /** Shows (edit mode) or hides the desktop options; the home entry tells whether this page is the home page. */
    public void setEditMode(boolean editMode) {
        inEditMode = editMode;
        View option = home.getDesktopOption();
        option.setVisibility(editMode ? VISIBLE : GONE);
        if (editMode) {
            option.post(new HomeOptionIconUpdater(home.getDesktopOption(), getCurrentItem() == AppPreferences.getInstance().v()));
        }
    }

    public void addPage() {
        pages.add(newPage());
        AppPreferences.getInstance().putInt(R.string.pref_key__desktop_page_count, pages.size());
        getAdapter().notifyDataSetChanged();
        setCurrentItem(pages.size() - 1);
        home.updatePageIndicator(true);
    }

    /** Removes the current page with its items; the last page stays. */
    public void removeCurrentPage() {
        if (pages.size() == 1) {
            return;
        }
        HomeActivity.workspace.removePage(getCurrentItem());
        AppPreferences.getInstance().putInt(R.string.pref_key__desktop_page_count, pages.size() - 1);
        initDesktop(home);
        home.updatePageIndicator(true);
    }

    public List<CellContainer> getPages() {
        return pages;
    }

    public CellContainer getCurrentPage() {
        return pages.get(getCurrentItem());
    }

    public boolean getInEditMode() {
        return inEditMode;
    }

    public void setDesktopEditListener(OnDesktopEditListener listener) {
        desktopEditListener = listener;
    }

    public void setOnTouchDesktopListener(DesktopTouchListener listener) {
        touchDesktopListener = listener;
    }

    /** Shows the item on its cells of page. */
    public void addItemToPage(AppItem item, int page) {
        View view = createItemView(getContext(), this, item, itemCallback);
        if (view != null) {
            view.setLayoutParams(new CellContainer.CellLayoutParams(-1, -1, item.x, item.y, item.spanX, item.spanY));
            pages.get(page).addView(view);
        }
    }

    public void clearLastItem() {
        lastItem = null;
    }

    /** Puts the dragged item back where it was. */
    public void revertLastItem() {
        if (lastItem != null) {
            addItemToPage(lastItem, lastPage);
            lastItem = null;
        }
    }

    @Override
    public boolean canDrop(AppItem app, int position) {
        return pages.get(position).findFreeSpace() != null;
    }

    /** The drag of app starts: its view leaves the page until the drop. */
    @Override
    public void onDragStarted(AppItem app, View view) {
        lastItem = app;
        lastPage = getCurrentItem();
        setDragging(view, true);
    }

    /** Shows app (again) on cell (x, y) of the current page. */
    @Override
    public boolean onMove(AppItem app, int x, int y) {
        app.x = x;
        app.y = y;
        addItemToPage(app, getCurrentItem());
        return true;
    }

    /** Takes the item's view off its page. */
    @Override
    public void setDragging(View view, boolean isDragged) {
        if (view.getParent() instanceof CellContainer) {
            ((CellContainer) view.getParent()).removeView(view);
        }
    }

    /**
     * Drops item onto target (lying in view on page): into target when it is a group with room,
     * or both into a new group on target's cell when both are apps or shortcuts. False otherwise.
     */
    public static boolean dropOnItem(HomeActivity home, AppItem item, AppItem target, View view, CellContainer container,
                                     int page, DragSource location, DragCallback callback) {
        boolean single = item.type == AppItem.Type.APP || item.type == AppItem.Type.SHORTCUT;
        if (!single || target == null) {
            return false;
        }
        AppItem group;
        if (target.type == AppItem.Type.GROUP && target.children.size() < GROUP_SIZE) {
            group = target;
            group.children.add(item);
            HomeActivity.workspace.saveItem(item, page, location);
            HomeActivity.workspace.setItemVisibility(item, VisibilityState.Hidden);
            HomeActivity.workspace.updateItem(group);
        } else if (target.type == AppItem.Type.APP || target.type == AppItem.Type.SHORTCUT) {
            group = AppItem.newGroupItem();
            group.x = target.x;
            group.y = target.y;
            group.children.add(target);
            group.children.add(item);
            HomeActivity.workspace.saveItem(group, page, location);
        } else {
            return false;
        }
        callback.setDragging(view, false);
        callback.onMove(group, group.x, group.y);
        return true;
    }

    /**
     * The view of a desktop item: an icon with its label for apps, shortcuts and groups, the
     * widget's own view, or the start menu's tile for built-in actions. A click opens the item (a
     * group's popup), a long press drags it unless the desktop is locked.
     */
    public static View createItemView(Context context, DragCallback callback, AppItem item, AppItemCallback listener) {
        HomeActivity home = (HomeActivity) listener;
        View view;
        if (item.type == AppItem.Type.APP || item.type == AppItem.Type.SHORTCUT || item.type == AppItem.Type.GROUP) {
            DesktopItemAppView.Builder builder = new DesktopItemAppView.Builder(context);
            DesktopItemAppView itemView = builder.view;
            itemView.setLabel(item.label);
            itemView.setPack(item.packageName);
            itemView.setItemUri(item.itemUri);
            itemView.itemLabel.setText(item.label);
            loadIcon(itemView.itemIcon, item, itemView.requestOptions);
            itemView.setOnClickListener(v -> {
                if (item.type == AppItem.Type.GROUP) {
                    home.showGroupPopup(v, item, callback);
                } else {
                    home.openItem(v, item);
                }
            });
            view = itemView;
        } else if (item.type == AppItem.Type.WIDGET) {
            AppWidgetProviderInfo info = AppObject.instance.appWidgetManager.getAppWidgetInfo(item.widgetId);
            if (info == null) {
                return null;
            }
            view = AppObject.instance.appWidgetHost.createView(context, item.widgetId, info);
        } else {
            AppItemView.Builder builder = new AppItemView.Builder(context).iconSize(48).bindActionItem(item, listener);
            builder.view.setTextSize(AppPreferences.getInstance().c(R.string.pref_key__drawer_text_size, 12));
            view = builder.build();
        }
        view.setTag(item);
        view.setOnLongClickListener(v -> {
            if (AppPreferences.getInstance().isDesktopLocked()) {
                return false;
            }
            home.startDrag(v, item, DropTarget.DESKTOP, callback, null);
            return true;
        });
        return view;
    }

    /** A group's folder icon, else the item's own icon file, else the app's icon by its package. */
    public static void loadIcon(ImageView view, AppItem item, DrawableTransitionOptions options) {
        if (item.type == AppItem.Type.GROUP) {
            view.setImageResource(R.drawable.ic_group);
            return;
        }
        RequestManager glide = Glide.with(AppObject.instance.context);
        RequestBuilder<Drawable> request = glide.load("BMPACKAGENAME$" + item.packageName);
        if (item.itemUri != null && !item.itemUri.isEmpty()) {
            request = glide.load(item.itemUri).error(request);
        }
        request.transition(options).into(view);
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            int index = pages.indexOf(object);
            return index == -1 ? POSITION_NONE : index;
        }
    }
}
