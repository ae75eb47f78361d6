/*
 * Serves as the launcher's home screen. It inflates the home layout and registers itself as the
 * listener for the desktop, dock, task bar, drawer, popups and overlay windows, then routes taps,
 * drags, back presses and activity results to the matching view or helper action. The static
 * fields instance, placeholder and workspace let other code reach the live activity and the item
 * store; onCreate sets them, and onDestroy clears the first two. Slow work such as saving icons,
 * clearing RAM, loading hidden apps and loading the background frame runs as RxJava pipelines on
 * the io scheduler and delivers on the main thread. Each of these subscriptions is held in
 * disposables until onDestroy. Most tap entry points first call ensureNoOverlay, so a tap made
 * while a window is open only closes that window.
 */
package com.selsalor.computerlauncher.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.dynamic.UserFolderAction;
import com.google.android.gms.dynamic.PickedIconSaver;
import com.google.android.gms.dynamic.OnLocaleChangedListener;
import com.google.android.gms.dynamic.GroupPopupAnimationListener;
import com.google.android.gms.dynamic.RatingCancelListener;
import com.google.android.gms.dynamic.RatingPromptCheck;
import com.google.android.gms.dynamic.AppProcessHolder;
import com.google.android.gms.dynamic.PickedSvgIconApplier;
import com.google.android.gms.dynamic.UserFolderUnlockedAction;
import com.google.android.gms.dynamic.RatingDialog;
import com.google.android.gms.dynamic.ClearRamResultConsumer;
import com.google.android.gms.dynamic.ThisPcAction;
import com.google.android.gms.dynamic.RatingExtraCallback;
import com.google.android.gms.dynamic.MaterialDialog;
import com.google.android.gms.dynamic.DropTarget;
import com.google.android.gms.dynamic.HiddenAppsMenuConsumer;
import com.google.android.gms.dynamic.DesktopPageChangeListener;
import com.google.android.gms.dynamic.DragCallback;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.RecentAppRecorder;
import com.google.android.gms.dynamic.NotificationDrawerListener;
import com.google.android.gms.dynamic.HomeKeyWatcher;
import com.google.android.gms.dynamic.GroupShortcutClickListener;
import com.google.android.gms.dynamic.PickiT;
import com.google.android.gms.dynamic.ItemAdapterHolder;
import com.google.android.gms.dynamic.Assertions;
import com.google.android.gms.dynamic.HomeKeyHandler;
import com.google.android.gms.dynamic.PackageChangeReceiver;
import com.google.android.gms.dynamic.ShortcutLongClickListener;
import com.google.android.gms.dynamic.PickiTCallbacks;
import com.google.android.gms.dynamic.FastItemAdapterCompat;
import com.google.android.gms.dynamic.LauncherActions;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.PermissionUtils;
import com.google.android.gms.dynamic.NotificationAccessClickListener;
import com.google.android.gms.dynamic.GroupAppClickListener;
import com.google.android.gms.dynamic.StoragePermissionChecker;
import com.google.android.gms.dynamic.StartTileAction;
import com.google.android.gms.dynamic.NotificationCountListener;
import com.google.android.gms.dynamic.RatingSubmitListener;
import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppRepository;
import com.google.android.gms.dynamic.ActionRunnable;
import com.google.android.gms.dynamic.FullscreenRestoreListener;
import com.google.android.gms.dynamic.BackgroundFrameLoader;
import com.google.android.gms.dynamic.AppDrawerSwipeDownListener;
import com.google.android.gms.dynamic.FolderTileAction;
import com.google.android.gms.dynamic.BackgroundFrameReloadConsumer;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.RecycleBinAction;
import com.google.android.gms.dynamic.LeftEdgeDragListener;
import com.google.android.gms.dynamic.DesktopTouchListener;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.RatingCancelButtonListener;
import com.google.android.gms.dynamic.RightEdgeDragListener;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.RatingSubmitButtonListener;
import com.google.android.gms.dynamic.RecentAppsReloadAction;
import com.google.android.gms.dynamic.DesktopOptionHider;
import com.google.android.gms.dynamic.DesktopDragController;
import com.google.android.gms.dynamic.MinimumRatingListener;
import com.google.android.gms.dynamic.LauncherSettingsAction;
import com.google.android.gms.dynamic.ThisPcUnlockedAction;
import com.google.android.gms.dynamic.DockDragController;
import com.google.android.gms.dynamic.DockItemListener;
import com.google.android.gms.dynamic.PickedIconApplier;
import com.google.android.gms.dynamic.PickedSvgIconSaver;
import com.google.android.gms.dynamic.DragState;
import com.google.android.gms.dynamic.RecycleBinUnlockedAction;
import com.google.android.gms.dynamic.HiddenAppsLoader;
import com.google.android.gms.dynamic.HomeEventHandler;
import com.google.android.gms.dynamic.TaskBarActionListener;
import com.google.android.gms.dynamic.LocaleResumeCheck;
import com.google.android.gms.dynamic.BackgroundFrameConsumer;
import com.google.android.gms.dynamic.FolderTileUnlockedAction;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.LocalizationActivityDelegate;
import com.google.android.gms.dynamic.SearchTileAction;
import com.google.android.gms.dynamic.HomeLauncherServices;
import com.google.android.gms.dynamic.DropTargetInfo;
import com.google.android.gms.dynamic.DatabaseHolder;
import com.google.android.gms.dynamic.ClearRamTask;
import com.google.android.gms.dynamic.DragSource;
import com.google.android.gms.dynamic.FolderAppPickListener;
import com.google.android.gms.dynamic.VisibilityState;
import com.nex3z.notificationbadge.NotificationBadge;
import com.rd.PageIndicatorView;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.BlurView.RealtimeBlurView;
import com.selsalor.computerlauncher.customview.AppDrawerView;
import com.selsalor.computerlauncher.customview.CalendarView;
import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.customview.DesktopOptionView;
import com.selsalor.computerlauncher.customview.GroupTitleNotificationView;
import com.selsalor.computerlauncher.customview.ItemOptionView;
import com.selsalor.computerlauncher.customview.NavigationView;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.selsalor.computerlauncher.customview.WindowQuickSettingView;
import com.selsalor.computerlauncher.customview.WindowSettingView;
import com.selsalor.computerlauncher.customview.WindowTaskBarView;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.model.AppItemView;
import com.selsalor.computerlauncher.model.DockItemAppView;
import com.selsalor.computerlauncher.model.WorkSpaceAppItemView;
import com.selsalor.computerlauncher.widget.AppDrawerPage;
import com.selsalor.computerlauncher.widget.CellContainer;
import com.selsalor.computerlauncher.widget.Desktop;
import com.selsalor.computerlauncher.widget.Dock;
import com.selsalor.computerlauncher.widget.GroupPopupView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class HomeActivity extends Activity implements Desktop.OnDesktopEditListener, DesktopOptionView.DesktopOptionViewListener, DockItemListener, DesktopTouchListener, AppItemCallback, TaskBarActionListener, PickiTCallbacks, NotificationCountListener, OnLocaleChangedListener {
  /**
   * Matches package added, removed and changed broadcasts; onCreate registers packageReceiver with
   * it. The "package" scheme is required because these broadcasts carry a package: data URI, and
   * an IntentFilter that names no scheme matches only intents without data.
   */
  public static final IntentFilter packageFilter = new IntentFilter();

  static {
    HomeActivity.packageFilter.addDataScheme("package");
    HomeActivity.packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
    HomeActivity.packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
    HomeActivity.packageFilter.addAction("android.intent.action.PACKAGE_CHANGED");
  }

  /**
   * Reassigned in onCreate, onStart and onResume and set to null in onDestroy, so it points at
   * this activity only while it is alive; toasts in onActivityResult and addWidgetFromIntent use
   * it as their context.
   */
  public static HomeActivity instance;
  /**
   * The item store returned by LauncherServices.c(), assigned in onCreate. Every save, update and
   * delete of desktop, dock, widget and group items in this class goes through it.
   */
  @SuppressLint("StaticFieldLeak")
  public static DatabaseHolder workspace;
  /** The same activity as instance from onCreate to onDestroy: the settings screens reach the launcher through it. */
  public static HomeActivity placeholder;
  /**
   * Bitmap drawn from the dragged view in startDrag, replaced at each drag start and kept in a
   * static field.
   */
  public static Bitmap snapshot;
  /**
   * Set by uninstallApp. The next handleBack call clears it and returns without closing anything,
   * so the handleBack that onResume runs after the uninstall screen leaves the home screen as it
   * was.
   */
  public static boolean skipRefresh;
  /**
   * Created at the start of onCreate, so anything that adds a subscription must run after that;
   * onDestroy disposes it.
   */
  public CompositeDisposable disposables;
  /**
   * Built at construction, which happens on the main thread, so it posts to the main looper;
   * scheduleRefreshTask uses it and onDestroy empties it and sets it to null.
   */
  public Handler handler = new Handler();
  public AppItem pendingItem;
  /**
   * Created in the constructor because attachBaseContext, getResources and getApplicationContext
   * call into it, and the first of these runs before onCreate.
   */
  public LocalizationActivityDelegate localeWrapper;
  public ActivityManager activityManager;
  /**
   * -1 until onCreate reads the stored orientation; onResume maps 0 to landscape and 1 to portrait
   * and leaves any other value alone.
   */
  public int orientationSetting;
  public PackageChangeReceiver packageReceiver;
  /**
   * Final and built with the activity; onCreate gives it a HomeKeyHandler and a receiver and
   * registers that receiver, and onDestroy unregisters it only when a receiver was set.
   */
  public final HomeKeyWatcher homeKeyWatcher = new HomeKeyWatcher(this);
  /**
   * Created last in onCreate. onActivityResult hands it the URIs from results 1247 and 1248, and
   * onBackPressed and onDestroy pass its "Temp" external files directory to b().
   */
  public PickiT tempFileManager;

  /**
   * -1 when no file request is pending. onActivityResult stores 1247 or 1248 here before handing
   * the URI to tempFileManager, and onRequestResult reads it to choose between the plain and SVG
   * icon paths.
   */
  public int pendingRequestCode;
  public final ArrayList<String> pendingPaths;
  public List<AppItem> pendingItems;
  public final List<AppEntry> allApps;
  /**
   * Source of the rows in the type 13 dialog in handleItemAction; when it is empty, one
   * placeholder row is shown instead.
   */
  public final List<AppEntry> folderApps;
  /**
   * Filled by updateNavigationBar and read by applyFullscreen to choose system UI flags, so
   * updateNavigationBar has to run first for the stored setting to apply; onCreate calls it before
   * its own applyFullscreen.
   */
  public boolean navBarEnabled;

  /**
   * True only when a non-empty password is stored and pref_enable_pass_word is on;
   * updatePasswordState computes it, and handleItemAction reads it for types 2 to 5.
   */
  public boolean passwordEnabled;
  public String password;
  /**
   * Counts onResume calls on this instance, starting at 0.
   */
  public int resumeCount;
  /**
   * When true, the next closeWindows call closes nothing and clears the flag.
   */
  public boolean skipNextClose;

  /**
   * Sets the -1 "none" markers for orientation and pending request, and creates the lists and the
   * locale delegate, all before attachBaseContext needs localeWrapper.
   */
  public HomeActivity() {
    orientationSetting = -1;
    pendingRequestCode = -1;
    pendingPaths = new ArrayList<>();
    pendingItems = new ArrayList<>();
    allApps = new ArrayList<>();
    folderApps = new ArrayList<>();
    localeWrapper = new LocalizationActivityDelegate(this);
    passwordEnabled = false;
    skipNextClose = false;
    password = "";
    resumeCount = 0;
  }

  /**
   * Hides the setting, quick settings, group popup, item option, contacts and calendar windows and
   * closes the drawers, then undoes one level of home-screen state per call. Edit mode is left
   * first; if not in edit mode, an open app drawer is hidden; if neither applies, the desktop
   * returns to a page from preferences. Each step returns, so a second back press is needed to
   * reach the next one.
   */
  public final void handleBack() {
    if (skipRefresh) {
      skipRefresh = false;
      return;
    }
    getSettingWindow().hide();
    getQuickSettings().hide();
    getGroupPopup().hide();
    getItemOption().hide();
    getDrawerLayout().closeDrawers();
    getContactListView().hide();
    getCalendarView().hide();
    if (getDesktop().getInEditMode()) {
      // Edit mode is left through the same click handler as a tap on the current page, and the
      // method returns without checking the drawer or the page.
      getDesktop().getCurrentPage().performClick();
      return;
    }
    if (getAppDrawer().getDrawer().getVisibility() == View.VISIBLE) {
      getAppDrawer().hide();
      return;
    }
    // The page changes only when the desktop is not on page 0, and the target is preferences.v(),
    // not a fixed 0.
    if (getDesktop().getCurrentItem() != 0) {
      AppPreferences preferences = LauncherServices.b();
      getDesktop().setCurrentItem(preferences.v());
    }
  }

  /**
   * Runs the action for a special item by its type code l. Types 2 to 5 go through LauncherHelpers.S1 instead
   * when a password is set. Unlisted codes do nothing.
   */
  public void handleItemAction(View itemView, AppItem item) {
    // When a window was open, this tap only closes it and no item action runs.
    if (!this.ensureNoOverlay()) return;

    StoragePermissionChecker storageChecker = new StoragePermissionChecker(this);
    // Nothing runs unless storageChecker.a() is true, and the null-argument refresh below also
    // waits on this check.
    if (!storageChecker.a()) return;

    // A null view or item is treated as a request to refresh the explorer's storage info and runs
    // no item action.
    if (itemView == null || item == null) {
      getExploreWindow().refreshStorageInfo();
      return;
    }

    Runnable action;
    // Cases that assign action break to the single runOnView call after the switch. Cases that
    // return dispatch on their own, through runOnView, LauncherHelpers.S1, a dialog, an Rx
    // pipeline or startActivity.
    switch (item.actionCode) {
      case 0:
        action = new StartTileAction(this);
        break;
      case 1:
        action = new SearchTileAction(this);
        break;
      case 2:
        if (passwordEnabled) {
          // With a password, the same type code 2 goes to LauncherHelpers.S1; handleOptionAction
          // runs the unlocked action for codes 2 to 5.
          LauncherHelpers.S1(item, itemView, this, this, 2);
          return;
        }
        action = new ThisPcAction(this);
        break;
      case 3: // Recycle bin
        if (!passwordEnabled) {
          // The bin is a RecycleBin folder directly under the external storage root, so a root of
          // /storage/emulated/0 gives /storage/emulated/0/RecycleBin.
          String binPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "RecycleBin";
          BitmapUtils.runOnView(itemView, new RecycleBinAction(this, binPath));
          return;
        }
        LauncherHelpers.S1(item, itemView, this, this, 3);
        return;
      case 4:
        if (!passwordEnabled) {
          BitmapUtils.runOnView(itemView, new FolderTileAction(this, item));
          return;
        }
        LauncherHelpers.S1(item, itemView, this, this, 4);
        return;
      case 5:
        if (passwordEnabled) {
          LauncherHelpers.S1(item, itemView, this, this, 5);
          return;
        }
        action = new UserFolderAction(this);
        break;
      case 8:
        action = this::openAppDrawer;
        break;
      case 9:
        action = new LauncherSettingsAction(this);
        break;
      case 10: // Task view
        action = () -> LauncherActions.run(LauncherActions.find(LauncherActions.LauncherActionType.RecentApps.toString()), this);
        break;
      case 11:
        action = this::clearRam;
        break;
      case 13:
        if (!ensureNoOverlay()) return;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        FastItemAdapterCompat adapter = new FastItemAdapterCompat<>();
        // The dialog title is the item's label, or the duo_app string when the label is null or
        // empty.
        builder.b = !TextUtils.isEmpty(item.label) ? item.label : getString(R.string.duo_app);
        builder.a(adapter, new LinearLayoutManager(this, 1, false));
        builder.c(android.R.string.cancel);
        MaterialDialog appDialog = new MaterialDialog(builder);
        ArrayList items = new ArrayList<>();

        // Each folderApps entry is copied field by field into a new row, so the rows do not hold
        // the AppEntry objects themselves.
        if (folderApps.size() > 0) {
          for (AppEntry app : folderApps) {
            WorkSpaceAppItemView appRow = new WorkSpaceAppItemView();
            appRow.setupOptions(this);
            appRow.label = app.label;
            appRow.icon = app.icon;
            appRow.user = app.user;
            appRow.className = app.className;
            appRow.packageName = app.packageName;
            items.add(appRow);
          }
        } else {
          // With no folder apps, the list holds one row labelled empty_folder, so the dialog
          // always shows at least one entry.
          WorkSpaceAppItemView emptyItem = new WorkSpaceAppItemView();
          emptyItem.setupOptions(this);
          emptyItem.label = getString(R.string.empty_folder);
          emptyItem.packageName = "c.widget.app.workspace";
          items.add(emptyItem);
        }

        ItemAdapterHolder differ = adapter.t;
        // The rows reach the adapter through its t holder; the click listener is attached and the
        // dialog shown only after that.
        differ.g(differ.f(items), true, null);
        adapter.withOnClickListener(new FolderAppPickListener(this, itemView, appDialog));
        appDialog.show();
        return;
      case 14:
        CompositeDisposable disposableDuo = this.disposables;
        HiddenAppsLoader duoObservable = new HiddenAppsLoader(this);
        // HiddenAppsLoader runs on an io thread and its result goes to HiddenAppsMenuConsumer on
        // the main thread along with the tapped view. ON_ERROR_MISSING sends any error to RxJava's
        // global error handler, because this subscription has no error handler of its own.
        disposableDuo.add(Observable.fromCallable(duoObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HiddenAppsMenuConsumer(this, itemView), Functions.ON_ERROR_MISSING));
        return;
      case 20: // Android settings
        try {
          // FLAG_ACTIVITY_NEW_TASK opens system settings as its own task; if no activity can
          // handle the intent, the exception is swallowed and nothing is shown.
          Intent intent = new Intent("android.settings.SETTINGS");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
        } catch (Exception e) {
          return;
        }
        return;
      default:
        return;
    }

    // Codes 0, 1, 2, 5, 8, 9, 10 and 11 reach this line, with the password cases of 2 and 5
    // already returned above.
    BitmapUtils.runOnView(itemView, action);
  }


  /**
   * Scans desktop pages in order and uses the first page whose findFreeSpace gives a cell. For
   * example, if page 0 is full and page 1 is free at (2, 0), the item gets x=2, y=0 and is saved
   * on page 1. If no page has room, a toast is shown; any exception shows the generic error toast
   * and adds nothing.
   */
  public final void addToDesktop(AppItem item) {
    int targetPage = -1;
    Point position = null;
    try {
      for (int i = 0; i < getDesktop().getPages().size(); i++) {
        position = ((CellContainer) getDesktop().getPages().get(i)).findFreeSpace();
        if (position != null) {
          targetPage = i;
          break;
        }
      }
      if (targetPage == -1) {
        BitmapUtils.showToast(instance, R.string.toast_not_enough_space);
        return;
      }
      item.x = position.x;
      item.y = position.y;
      workspace.saveItem(item, targetPage, DragSource.Desktop);
      getDesktop().addItemToPage(item, targetPage);
    } catch (Exception e) {
      Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
      e.printStackTrace();
    }
  }

  /**
   * Same as addToDesktop, but the dock has only page 0. The item's position comes from the dock's
   * first free cell, it is saved with DragSource.Dock, and then it is added to the view.
   */
  public final void addToDock(AppItem item) {
    try {
      Point position = getDock().findFreeSpace();
      if (position == null) {
        BitmapUtils.showToast(this, R.string.toast_not_enough_space);
        return;
      }
      item.x = position.x;
      item.y = position.y;
      workspace.saveItem(item, 0, DragSource.Dock);
      getDock().addItemToPage(item, 0);
    } catch (Exception e) {
      Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
      e.printStackTrace();
    }
  }

  /**
   * Fills the group popup with the group's children in a three-column grid and slides the popup
   * out from the tapped view. While it does so, it removes children whose app is gone or hidden,
   * and reports the changed group back through the drag callback.
   */
  public void showGroupPopup(View view, AppItem item, DragCallback dragcallback) {
    if (!ensureNoOverlay()) return;

    GroupPopupView popup = getGroupPopup();
    Objects.requireNonNull(popup);
    if (item == null) {
      return;
    }
    popup.isShowing = true;
    popup.titleView.setText(item.label);
    popup.emptyView.setVisibility(item.children.size() == 0 ? View.VISIBLE : View.GONE);
    int rows;
    // Groups with more than 9 children get a 3 by 4 grid, all others 3 by 3, so at most 12
    // children are shown. With 13 children, index 12 is never visited and that child is neither
    // shown nor checked.
    if (item.children.size() > 9) {
      rows = 4;
    } else {
      rows = 3;
    }
    popup.cellContainer.setGridSize(3, rows);
    boolean removedItems = false;
    // the children as they were: one dropped below doesn't shift the others out of their cells
    List<AppItem> children = new ArrayList<>(item.children);
    for (int x = 0; x < 3; x++) {
      for (int y = 0; y < rows; y++) {
        // The loops run column by column, but the index is row-major: x=1, y=2 gives 2*3+1 = 7, so
        // children fill the grid left to right and then top to bottom.
        int index = y * 3 + x;
        if (index > children.size() - 1) {
          continue;
        }
        AppItem child = children.get(index);
        if (child == null) {
          continue;
        }
        AppRepository appLoader = LauncherServices.installedApps();
        Objects.requireNonNull(appLoader);
        AppEntry app = appLoader.find(child.intent);
        // A child is kept only if its intent still resolves to an app and that app is not listed
        // in AppPreferences.getInstance().G().
        if (app != null && !AppPreferences.getInstance().getHiddenApps().contains(app.a())) {
          View childView = PermissionUtils.createItemView(popup.getContext(), dragcallback, DropTarget.DESKTOP, child, popup.itemListener);
          childView.setOnLongClickListener(new ShortcutLongClickListener(popup, item, child, childView, dragcallback, view));
          // Shortcuts and app entries get different click handlers. An app entry whose lookup
          // fails here is removed from the group and shown again (setItemVisibility) instead of
          // being deleted through deleteItem.
          if (child.type == AppItem.Type.SHORTCUT) {
            childView.setOnClickListener(new GroupShortcutClickListener(popup, childView, child));
          } else {
            AppRepository appLoader2 = LauncherServices.installedApps();
            Objects.requireNonNull(appLoader2);
            // In this branch removedItems stays false, so no drag callback or toast follows, and
            // the view is still added to the grid below without a click listener.
            if (appLoader2.find(child.intent) == null) {
              item.children.remove(child);
              workspace.setItemVisibility(child, VisibilityState.Visible);
              workspace.updateItem(item);
            } else {
              childView.setOnClickListener(new GroupAppClickListener(popup, childView, child));
            }
          }
          popup.cellContainer.addViewToGrid(childView, x, y, 1, 1);
        } else {
          // The app behind this item is gone or hidden, so drop it from the group
          item.children.remove(child);
          workspace.deleteItem(child, true, true);
          workspace.updateItem(item);
          removedItems = true;
        }
      }
    }
    popup.setVisibility(View.VISIBLE);
    int[] viewLocation = new int[2];
    view.getLocationInWindow(viewLocation);
    int[] popupLocation = new int[2];
    popup.popupCard.getLocationInWindow(popupLocation);
    // The offset is the distance from the popup card to the tapped view. A view at (100, 800) and
    // a card at (40, 300) give (60, 500), so the translate starts over the view and slides to the
    // card's place.
    popup.offsetX = viewLocation[0] - popupLocation[0];
    popup.offsetY = viewLocation[1] - popupLocation[1];
    AnimationSet animationSet = new AnimationSet(true);
    Animation translate = new TranslateAnimation(popup.offsetX, 0.0F, popup.offsetY, 0.0F);
    translate.setDuration(300L);
    translate.setInterpolator(new DecelerateInterpolator());
    // The 300 ms translate is combined with the popup's own showAnimation in one set.
    animationSet.addAnimation(popup.showAnimation);
    animationSet.addAnimation(translate);
    animationSet.setAnimationListener(new GroupPopupAnimationListener(popup));
    // The same set is started on the card and the title so that both move together.
    popup.popupCard.startAnimation(animationSet);
    popup.titleView.startAnimation(animationSet);
    // Only when children were dropped: the source view is handed back to the drag callback, the
    // group is re-reported at its cell (x, y), and a notice follows.
    if (removedItems) {
      try {
        dragcallback.setDragging(view, false);
        dragcallback.onMove(item, item.x, item.y);
      } catch (Exception e) {
        e.printStackTrace();
      }
      Toast.makeText(popup.getContext(), R.string.toast_update_group_due_to_missing_items, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Hides the quick settings, contacts and calendar windows if any of them is showing, vibrates
   * when LauncherServices.b().E() is true, and draws the view into snapshot. It then hands the
   * item to the item option layer, and dispatchTouchEvent sends touches to that layer while its
   * dragging field is true. Any exception is only printed, so a failed drag start leaves no trace
   * on screen.
   */
  public void startDrag(View view, AppItem item, DropTarget dragsource, DragCallback callback, DropTargetInfo droptargetinfo) {
    if (getQuickSettings().getVisibility() == View.VISIBLE || getContactListView().getVisibility() == View.VISIBLE || getCalendarView().getVisibility() == View.VISIBLE) {
      getQuickSettings().hide();
      getContactListView().hide();
      getCalendarView().hide();
    }

    try {
      if (LauncherServices.b().E()) {
        BitmapUtils.vibrate(view);
      }
      snapshot = LauncherHelpers.drawToBitmap(view);
      getItemOption().startDragging(item, dragsource, droptargetinfo);
      if (callback != null) {
        callback.onDragStarted(item, view);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @SuppressLint("StaticFieldLeak")
  public final void launchApp(Context ctx, AppEntry app, View itemView) {
    if ("com.selsalor.computerlauncher.darkmode".equals(app.packageName)) {
      LauncherActions.run(LauncherActions.find(LauncherActions.LauncherActionType.LauncherSettings.toString()), ctx);
      return;
    }

    try {
      ctx.startActivity(BitmapUtils.getLaunchIntent(app), makeLaunchOptions(itemView));
      recordAppLaunch(app);
      handleBack();
    } catch (Exception e) {
      e.printStackTrace();
      BitmapUtils.showToast(ctx, R.string.toast_app_uninstalled);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == -1) {
      if (requestCode == 9848) {
        Objects.requireNonNull(data);
        try {
          Bundle extras = data.getExtras();
          Objects.requireNonNull(extras);
          int appWidgetId = extras.getInt("appWidgetId", -1);
          AppWidgetProviderInfo appWidgetInfo = AppObject.instance.appWidgetManager.getAppWidgetInfo(appWidgetId);
          // Only providers that declare a configure activity go through the second step; the OK
          // result of that step arrives here as request 25717.
          if (appWidgetInfo != null && appWidgetInfo.configure != null) {
            AppObject.instance.appWidgetHost.startAppWidgetConfigureActivityForResult(this, appWidgetId, 0, 25717, null);
            return;
          }
          addWidgetFromIntent(data);
          return;
        } catch (Exception exception) {
          Toast.makeText(instance, R.string.prevent_widget, Toast.LENGTH_SHORT).show();
          return;
        }
      }
      if (requestCode == 25717) {
        Objects.requireNonNull(data);
        addWidgetFromIntent(data);
        return;
      }
      if (requestCode == 1256) {
        if (data != null) {
          // The ICON_PATH extra goes straight to setIconFromPath, and a missing data intent is
          // ignored.
          setIconFromPath(data.getStringExtra("ICON_PATH"));
        }
        return;
      }
      if ((requestCode == 1247 || requestCode == 1248) && data != null) {
        if (tempFileManager == null) {
          return;
        }
        if (requestCode == 1247)
          pendingRequestCode = 1247;
        else {
          pendingRequestCode = 1248;
        }
        // onRequestResult, the PickiTCallbacks method, later reads pendingRequestCode to decide
        // how to finish this request.
        tempFileManager.d(data.getData(), Build.VERSION.SDK_INT);
        return;
      }
      if (requestCode == 9849) {
        getDesktop().initDesktop(this);
        return;
      }
      if (requestCode == 1212) {
        Objects.requireNonNull(data);
        Uri treeUri = data.getData();
        SharedPreferencesBackend s = AppPreferences.getInstance();
        Objects.requireNonNull(treeUri);
        // commit writes the URI string synchronously before the permission is taken on the next
        // lines.
        s.a.edit().putString(s.c.getString(R.string.pref_key_uri_spec), treeUri.toString()).commit();
        int takeFlags = data.getFlags();
        // takePersistableUriPermission accepts only the read and write grant bits, so the other
        // bits are masked off. Flags 0x43 (read 0x1, write 0x2, persistable 0x40) become 0x3.
        takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
      }
    } else if (resultCode == 0 && data != null) {
      int appWidgetId = data.getIntExtra("appWidgetId", -1);
      if (appWidgetId != -1) {
        // The id was allocated for a widget that was never placed, so it is returned to the host.
        AppObject.instance.appWidgetHost.deleteAppWidgetId(appWidgetId);
      }
    }
  }

  /** While an item is dragged, the drag layer takes the finger's touches, whichever view it pressed. */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (!getItemOption().dragging) {
      return super.dispatchTouchEvent(event);
    }
    int[] layer = new int[2];
    getItemOption().getLocationInWindow(layer);
    // Window coordinates are shifted into the drag layer's own. With the layer at (0, 72), a touch
    // at (500, 900) arrives as (500, 828).
    event.offsetLocation(-layer[0], -layer[1]);
    return getItemOption().dispatchTouchEvent(event);
  }

  @Override
  public void onBackPressed() {
    try {
      if (getExploreWindow().getVisibility() == View.VISIBLE) {
        WindowExploreView exploreWindow = getExploreWindow();
        // Inside the explorer, back steps through its history when LauncherHelpers.a1 holds for the back
        // stack; otherwise the window closes.
        if (LauncherHelpers.a1(exploreWindow.backStack)) {
          exploreWindow.goBack();
        } else {
          exploreWindow.close();
        }
      } else {
        handleBack();
      }

      if (tempFileManager != null) {
        File v = tempFileManager.a.getExternalFilesDir("Temp");
        if (v != null) {
          tempFileManager.b(v);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposables = new CompositeDisposable();
    localeWrapper.a(this);
    localeWrapper.f();
    instance = this;
    SharedPreferencesBackend save = AppPreferences.getInstance();
    if (save.a(R.string.pref_key__first_start, true)) {
      Intent tutorials = new Intent(this, FirstLoadActivity.class);
      tutorials.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      startActivity(tutorials);
      finish();
    }

    Context context = getApplicationContext();
    Locale locale;
    String languageCode = save.f(R.string.pref_key__language, "");
    if (!TextUtils.isEmpty(languageCode)) {
      // A region code has the form "pt-rBR": substring(0, 2) gives "pt" and substring(4, 6) gives
      // "BR". This assumes a two-letter language and a two-letter region, and a shorter string
      // with "-r" throws on the substring. A plain code such as "de" becomes Locale("de").
      if (languageCode.contains("-r")) {
        locale = new Locale(languageCode.substring(0, 2), languageCode.substring(4, 6));
      } else {
        locale = new Locale(languageCode);
      }
    } else {
      locale = Resources.getSystem().getConfiguration().locale;
    }

    if (locale == null || languageCode.isEmpty()) {
      locale = Resources.getSystem().getConfiguration().locale;
    }
    // The locale is written into the application context's configuration; getApplicationContext
    // returns it through localeWrapper.
    Configuration config = context.getResources().getConfiguration();
    config.locale = locale != null ? locale : Resources.getSystem().getConfiguration().locale;
    context.getResources().updateConfiguration(config, null);
    Locale.setDefault(locale);
    // The service holder is created once per process, on the first onCreate, and later instances
    // reuse it.
    if (LauncherServices.a == null) {
      LauncherServices.a = new HomeLauncherServices(this);
    }
    instance = this;
    placeholder = this;
    // workspace is read only after LauncherServices.a exists.
    workspace = LauncherServices.c();
    setContentView(R.layout.activity_home);
    // Only stored here; onResume applies it.
    orientationSetting = AppPreferences.getInstance().getOrientation();

    DragState dragState = new DragState();
    View lDragHandle = findViewById(R.id.leftDragHandle);
    View rDragHandle = findViewById(R.id.rightDragHandle);
    ItemOptionView optionView = getItemOption();
    PageIndicatorView indicatorView = getPageIndicator();
    Handler dragHandler = new Handler();

    // All four drag listeners share one DragState and one Handler, so each sees the others'
    // updates.
    optionView.dragListeners.put(new LeftEdgeDragListener(dragState, this, lDragHandle, dragHandler), new ItemOptionView.DragFlag());
    optionView.dragListeners.put(new RightEdgeDragListener(dragState, this, indicatorView, dragHandler, rDragHandle), new ItemOptionView.DragFlag());
    optionView.dragListeners.put(new DesktopDragController(dragState, this), new ItemOptionView.DragFlag());
    optionView.dragListeners.put(new DockDragController(dragState, this), new ItemOptionView.DragFlag());

    try {
      packageReceiver = new PackageChangeReceiver();
      registerReceiver(packageReceiver, packageFilter);
      HomeKeyWatcher keyWatcher = this.homeKeyWatcher;
      keyWatcher.c = new HomeKeyHandler(this);
      // An inner-class receiver is created through keyWatcher, so it is bound to that watcher, and
      // it is registered with the watcher's own context a and filter b.
      keyWatcher.receiver = keyWatcher.new HomeKeyReceiver();
      HomeKeyWatcher homeKeyWatcher2 = this.homeKeyWatcher;
      HomeKeyWatcher.HomeKeyReceiver watcherReceiver = homeKeyWatcher2.receiver;
      if (watcherReceiver != null) {
        homeKeyWatcher2.a.registerReceiver(watcherReceiver, homeKeyWatcher2.b);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    // The desktop and dock are built before AppRepository.get(this).load() is called.
    getDesktop().initDesktop(this);
    getDock().initDock(this);

    AppRepository.get(this).load();

    this.setTaskBarVisible(true);
    this.updatePageIndicator(true);

    SharedPreferencesBackend preferences = LauncherServices.b();
    // Below API 23 neither the notification list nor the grant prompt is changed here.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      // Without LauncherHelpers.Q0 the notification list is hidden and the grant prompt shown. Otherwise the
      // list is shown and refreshed 300 ms later, but only when it was hidden.
      if (!LauncherHelpers.Q0(this)) {
        BitmapUtils.fadeOut(100L, getNotificationView());
        BitmapUtils.fadeIn(100L, getPermissionText());
      } else {
        if (getNotificationView().getVisibility() == View.GONE) {
          BitmapUtils.fadeIn(100L, getNotificationView());
          BitmapUtils.fadeOut(100L, getPermissionText());
          GroupTitleNotificationView notificationView = getNotificationView();
          Objects.requireNonNull(notificationView);
          (new Handler()).postDelayed(() -> GroupTitleNotificationView.refreshNotifications(notificationView), 300L);
        }
      }
    }

    getNotificationView().setNotificationUpdateListener(this);
    View notificationBg = findViewById(R.id.action_center_bg);
    // The notification panel background comes from a stored color, black by default.
    notificationBg.setBackgroundColor(preferences.c(R.string.pref_key__start_notification_panel_color, Color.BLACK));
    getDrawerLayout().addDrawerListener(
        new NotificationDrawerListener(this)
    );
    getPermissionText().setOnClickListener(new NotificationAccessClickListener(this));
    // This sets navBarEnabled, which the applyFullscreen call at the end of onCreate reads.
    updateNavigationBar();

    AppDrawerView mAppDrawerView = getAppDrawer();
    // isInEditMode is View's check for design tools and is false on a device, so the drawer is
    // inflated and wired at runtime.
    if (!mAppDrawerView.isInEditMode()) {
      mAppDrawerView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
      LayoutInflater.from(mAppDrawerView.getContext()).inflate(R.layout.view_app_drawer, mAppDrawerView, true);
      mAppDrawerView.drawerPage = (AppDrawerPage) mAppDrawerView.findViewById(R.id.app_drawer_page);
      mAppDrawerView.icon = (ImageView) mAppDrawerView.findViewById(R.id.background_frame);
      mAppDrawerView.contentView = mAppDrawerView.findViewById(R.id.prevent_touch);
      mAppDrawerView.drawerPage.setPreventTouch(mAppDrawerView.contentView);
      mAppDrawerView.prefs = AppPreferences.getInstance();
      // Drawer background type defaults to 1. Type 0 paints the solid color prefs.A(). Type 1
      // loads a background image when prefs.y() is false and hides the image view when it is true.
      // Any other value leaves the view as inflated.
      mAppDrawerView.state = mAppDrawerView.prefs.e(R.string.pref_key_drawer_bg_type, 1);
      if (mAppDrawerView.state == 0) {
        mAppDrawerView.icon.setBackgroundColor(mAppDrawerView.prefs.A());
      } else if (mAppDrawerView.state == 1) {
        mAppDrawerView.animating = mAppDrawerView.prefs.y();
        if (!mAppDrawerView.animating) {
          mAppDrawerView.loadBackground();
        } else {
          mAppDrawerView.icon.setVisibility(View.GONE);
        }
      }
      // The drawer is passed to its own setOnSwipeListener.
      mAppDrawerView.setOnSwipeListener(mAppDrawerView);
      mAppDrawerView.applyDrawerAnimation();
    }

    getDock().setHome(this);
    getTaskBar().setHome(this);
    getTaskBar().setTaskBarActionListener(this);
    getDesktop().setDesktopEditListener(this);
    getDesktop().setOnTouchDesktopListener(this);


    AppPreferences mSettingsManager = LauncherServices.b();
    getDesktopOption().setDesktopOptionViewListener(this);
    // DesktopOptionHider runs 100 ms later on the desktop option view's handler, not immediately.
    getDesktopOption().postDelayed(new DesktopOptionHider(this, mSettingsManager), 100L);

    getDesktop().addOnPageChangeListener(new DesktopPageChangeListener(this, mSettingsManager));
    AppDrawerSwipeDownListener mAppDrawerCallBack = new AppDrawerSwipeDownListener(this);
    getAppDrawer().setCallBack(mAppDrawerCallBack);

    // When y() is false the blur uses radius 96 on a copy scaled to a tenth of the size; when it
    // is true the radius is 0. refreshBlur then runs in both cases.
    if (!AppPreferences.getInstance().y()) {
      getBlurView().setBlurRadius(96.0f);
      getBlurView().setDownsampleFactor(0.1f);
      getBlurView().refreshBlur();
    } else {
      getBlurView().setBlurRadius(0.0f);
    }

    getBlurView().refreshBlur();

    // The group popup also gets the blur view, and it, the drawer and the setting window receive
    // this activity as their item-click handler.
    getGroupPopup().setRealtimeBlurView(getBlurView());
    getGroupPopup().setCustomItemClick(this);
    getAppDrawer().setCustomItemClick(this);
    getSettingWindow().setCustomItemClick(this);

    // passwordEnabled is ready before any item tap can reach handleItemAction.
    this.updatePasswordState();

    CompositeDisposable disposableInit = this.disposables;
    BackgroundFrameLoader initObservable = new BackgroundFrameLoader(this);
    // Work runs on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). Every subscription goes into disposables, which
    // onDestroy disposes with d().
    disposableInit.add(Observable.fromCallable(initObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BackgroundFrameConsumer(this), Functions.ON_ERROR_MISSING));

    // applyFullscreen returns the decor view, and a FullscreenRestoreListener is set on it for
    // system UI visibility changes.
    applyFullscreen().setOnSystemUiVisibilityChangeListener(new FullscreenRestoreListener(this));
    tempFileManager = new PickiT(this, this);
  }

  @Override
  public void onStart() {
    // instance is set before super.onStart, so code reached during the start already sees this
    // activity.
    instance = this;
    super.onStart();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // The fullscreen flags are set again each time the window regains focus.
    if (hasWindowFocus) {
      applyFullscreen();
    }
  }

  @Override
  public void l() {}

  @Override
  public void p() {}

  /**
   * Finishes a file request started through onActivityResult 1247/1248. 1247 sets the icon
   * directly; 1248 first goes through PickedSvgIconSaver on a background thread. A false wasSuccessful shows an
   * error and leaves pendingRequestCode as it was, and any other code returns without resetting
   * it.
   */
  public void onRequestResult(String sourcePath, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason) {
    if (wasSuccessful) {
      if (pendingRequestCode != 1247) {
        if (pendingRequestCode != 1248) {
          return;
        }

        CompositeDisposable disposableLoadSvg = disposables;
        PickedSvgIconSaver observableLoadSvg = new PickedSvgIconSaver(this, sourcePath);
        disposableLoadSvg.add(Observable.fromCallable(observableLoadSvg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PickedSvgIconApplier(this), Functions.ON_ERROR_MISSING));
      } else {
        // 1247 passes the resolved path straight to setIconFromPath, and 1248 loads it through
        // PickedSvgIconSaver on an io thread before PickedSvgIconApplier runs on the main thread.
        setIconFromPath(sourcePath);
      }
      pendingRequestCode = -1;
    } else {
      Toast.makeText(instance, R.string.error, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Collects process names in a way that depends on the API level, then asks activityManager, the
   * parameter not the field, to kill the background processes of each name. A failure on one name
   * is ignored and the loop goes on. Only processName is read in the final loop; the uid and
   * importance filled in above are not used there.
   */
  public final void killBackgroundApps(Context callerContext, ActivityManager activityManager) {
    ActivityManager contextActivityManager = (ActivityManager) callerContext.getSystemService(ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> localRunningAppProcesses = new ArrayList<>();
    // From API 26 every installed package, including packages uninstalled with data kept, becomes
    // one entry named by its package name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      for (PackageInfo packageInfo : callerContext.getPackageManager().getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(packageInfo.packageName, packageInfo.applicationInfo.uid, null);
        info.uid = packageInfo.applicationInfo.uid;
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        localRunningAppProcesses.add(info);
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Objects.requireNonNull(contextActivityManager);
      String currentPackageName = "";
      for (ActivityManager.RunningServiceInfo localRunningServiceInfo : contextActivityManager.getRunningServices(1000)) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo(localRunningServiceInfo.process,
            localRunningServiceInfo.pid, null);
        processInfo.uid = localRunningServiceInfo.uid;
        processInfo.importance = localRunningServiceInfo.foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        if (currentPackageName.equals(localRunningServiceInfo.process))
          continue;
        currentPackageName = localRunningServiceInfo.process;
        localRunningAppProcesses.add(processInfo);
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      ArrayList<AppProcessHolder> procEntries = new ArrayList<>();
      int pid;
      // Only numeric directory names under /proc are process ids. Other names are skipped, as are
      // pids AppProcessHolder cannot read.
      for (File localFile : (new File("/proc")).listFiles()) {
        if (localFile.isDirectory()) {
          try {
            pid = Integer.parseInt(localFile.getName());
          } catch (NumberFormatException localNumberFormatException) {
            continue;
          }
          try {
            procEntries.add(new AppProcessHolder(pid));
          } catch (AppProcessHolder.b | IOException ignored) {
          }
        }
      }
      for (AppProcessHolder localPid : procEntries) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo(localPid.d, localPid.e, null);
        processInfo.uid = localPid.g;
        processInfo.importance = localPid.f ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        localRunningAppProcesses.add(processInfo);
      }
    } else {
      // On API 21 and below the system's running process list is used as is.
      Objects.requireNonNull(contextActivityManager);
      localRunningAppProcesses = contextActivityManager.getRunningAppProcesses();
    }

    for (ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo : localRunningAppProcesses) {
      try {
        // A null activityManager throws inside the try, so every name is skipped without an error
        // shown.
        Objects.requireNonNull(activityManager);
        activityManager.killBackgroundProcesses(localRunningAppProcessInfo.processName);
      } catch (Exception ignored) {
      }
    }
  }

  public void clearRam() {
    // The toast appears before the work starts. ClearRamTask runs on an io thread and
    // ClearRamResultConsumer gets its result on the main thread.
    BitmapUtils.showToast(this, R.string.clear_ram);

    CompositeDisposable disposableRam = disposables;
    ClearRamTask observableRam = new ClearRamTask(this);
    disposableRam.add(Observable.fromCallable(observableRam)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ClearRamResultConsumer(this), Functions.ON_ERROR_MISSING));
  }

  /**
   * Places a bound widget on the current desktop page only. Its cell span is rounded up from the
   * provider's minimum size: minWidth 250 with a cell width of 100 gives 249/100+1 = 3 cells, and
   * exactly 200 gives 2. The first free cell is searched row by row, left to right. If none fits,
   * a toast is shown; if an exception is thrown, a prevent_widget toast is shown.
   */
  public final void addWidgetFromIntent(Intent data) {
    try {
      Bundle extras = data.getExtras();
      Objects.requireNonNull(extras);
      int appWidgetId = extras.getInt("appWidgetId", -1);
      AppWidgetProviderInfo appWidgetProviderInfo = AppObject.instance.appWidgetManager.getAppWidgetInfo(appWidgetId);
      if (appWidgetProviderInfo == null) {
        return;
      }
      AppItem widgetItem = AppItem.newWidgetItem(appWidgetProviderInfo.provider, appWidgetId);
      Desktop desktop = getDesktop();
      List<CellContainer> pages = desktop.getPages();
      widgetItem.spanX = (appWidgetProviderInfo.minWidth - 1) / pages.get(desktop.getCurrentItem()).getCellWidth() + 1;
      widgetItem.spanY = (appWidgetProviderInfo.minHeight - 1) / pages.get(desktop.getCurrentItem()).getCellHeight() + 1;
      CellContainer cellLayout = desktop.getCurrentPage();
      Point freeSpace = null;
      search:
      for (int y = 0; y < cellLayout.occupied[0].length; y++) {
        for (int x = 0; x < cellLayout.occupied.length; x++) {
          if (!cellLayout.occupied[x][y] && !cellLayout.checkOccupied(new Point(x, y), widgetItem.spanX, widgetItem.spanY)) {
            freeSpace = new Point(x, y);
            break search;
          }
        }
      }
      if (freeSpace != null) {
        widgetItem.x = freeSpace.x;
        widgetItem.y = freeSpace.y;
        workspace.saveItem(widgetItem, desktop.getCurrentItem(), DragSource.Desktop);
        desktop.addItemToPage(widgetItem, desktop.getCurrentItem());
      } else {
        BitmapUtils.showToast(this, R.string.toast_not_enough_space);
      }
    } catch (Exception exception) {
      Toast.makeText(instance, R.string.prevent_widget, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Sets skipRefresh for every item type, then opens the system uninstall screen for app items
   * only. The package URI has the form "package:com.example.app". LauncherServices.d() must not be
   * null, or this throws before any intent is sent.
   */
  public final void uninstallApp(AppItem item) {
    skipRefresh = true;
    Objects.requireNonNull((HomeEventHandler) LauncherServices.d());
    if (item.type == AppItem.Type.APP) {
      try {
        ComponentName component = item.intent.getComponent();
        Objects.requireNonNull(component);
        Uri packageUri = Uri.parse("package:" + component.getPackageName());
        startActivity(new Intent("android.intent.action.DELETE", packageUri));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void openAppDrawer() {
    AppDrawerView appDrawerView = getAppDrawer();

    // The shown flag makes the setup run only once per opening. The background is loaded only for
    // type 1 when y() is false, matching the choice in onCreate.
    if (!appDrawerView.shown) {
      appDrawerView.shown = true;
      appDrawerView.drawerPage.setVisibility(View.VISIBLE);
      appDrawerView.setVisibility(View.VISIBLE);
      if (appDrawerView.state == 1 && !appDrawerView.animating) {
        appDrawerView.loadBackground();
      }
    }

    // The explorer is faded out when it is visible so the drawer is not drawn over it.
    if (getExploreWindow().getVisibility() == View.VISIBLE) {
      BitmapUtils.fadeOut(150L, getExploreWindow());
    }
  }

  public void updatePasswordState() {
    this.passwordEnabled = !TextUtils.isEmpty(AppPreferences.getInstance().getPassword())
        && AppPreferences.getInstance().a(R.string.pref_enable_pass_word, false);
  }

  /**
   * Applies the same y() rule as onCreate to the blur and the drawer's image view. Unlike
   * onCreate, refreshBlur runs here only in the zero-radius branch.
   */
  public void updateBlurState() {
    if (!AppPreferences.getInstance().y()) {
      getBlurView().setBlurRadius(96.0f);
      getBlurView().setDownsampleFactor(0.1f);
    } else {
      getBlurView().setBlurRadius(0.0f);
      getBlurView().refreshBlur();
    }

    AppDrawerView appDrawerView = getAppDrawer();
    appDrawerView.animating = appDrawerView.prefs.y();
    appDrawerView.icon.setVisibility(appDrawerView.animating ? View.GONE : View.VISIBLE);
  }

  public final void updatePageIndicator(boolean isTransparentBg) {
    // The indicator shows only when its preference is on, the caller passes true and there is more
    // than one page. With one page it fades out, and only when it is currently visible.
    if (LauncherServices.b().a(R.string.pref_key__desktop_show_position_indicator, true) && isTransparentBg) {
      if (getPageIndicator().getCount() <= 1) {
        if (getPageIndicator().getVisibility() == View.VISIBLE) {
          BitmapUtils.fadeOutInvisible(100L, getPageIndicator());
        }
      } else {
        BitmapUtils.fadeIn(100L, getPageIndicator());
      }
    } else {
      BitmapUtils.fadeOutInvisible(100L, getPageIndicator());
    }
  }

  public void updateNavigationBar() {
    SharedPreferencesBackend save = AppPreferences.getInstance();
    navBarEnabled = save.b(save.c.getString(R.string.pref_navigation_bar_enable), false);
    // An enabled bar takes its color from preferences, black by default. A disabled bar is hidden,
    // and applyFullscreen then adds the hide-navigation flags.
    if (navBarEnabled) {
      getNavigationBar().setVisibility(View.VISIBLE);
      SharedPreferencesBackend colorPrefs = AppPreferences.getInstance();
      getNavigationBar().setBackgroundColor(colorPrefs.d(colorPrefs.c.getString(R.string.pref_navigation_bar_color), Color.BLACK));
    } else {
      getNavigationBar().setVisibility(View.GONE);
      applyFullscreen();
    }
  }

  public final View applyFullscreen() {
    View viewDecor = getWindow().getDecorView();
    int flag;
    // From API 28 the window may lay out into display cutouts along the short edges.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
      WindowManager.LayoutParams windowAttributes = this.getWindow().getAttributes();
      windowAttributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    try {
      // Without the launcher's own bar, immersive sticky hides the system navigation bar, and a
      // swipe shows it only for a while. With it, the content is laid out behind the system bars
      // but the navigation bar stays visible.
      if (!this.navBarEnabled) {
        flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      } else {
        flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
      }
      viewDecor.setSystemUiVisibility(flag);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The decor view is returned so that onCreate can attach its listener in the same call.
    return viewDecor;
  }

  /**
   * Used by request 1256 and by the 1247 path of onRequestResult. PickedIconSaver runs on an io
   * thread and PickedIconApplier gets its result on the main thread.
   */
  public final void setIconFromPath(String mSelectedItemFilePath) {
    CompositeDisposable disposableIcon = disposables;
    PickedIconSaver observableIcon = new PickedIconSaver(this, mSelectedItemFilePath);
    disposableIcon.add(Observable.fromCallable(observableIcon)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PickedIconApplier(this), Functions.ON_ERROR_MISSING));
  }

  public final void recordAppLaunch(AppEntry app) {
    CompositeDisposable disposable = this.disposables;
    RecentAppRecorder observable = new RecentAppRecorder(this, app);
    // RecentAppRecorder runs on an io thread, then RecentAppsReloadAction runs on the main thread;
    // this subscribe has no error consumer, so RxJava passes errors to its global handler.
    disposable.add(Completable.fromAction(observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecentAppsReloadAction(this)));
  }

  /**
   * Builds the rating dialog by hand from the builder's fields and a layout. It wires the submit
   * and cancel buttons to listeners that get the rating bar and the show-again box, and shows the
   * dialog centered at full width.
   */
  public void showRatingDialog() {
    RatingDialog.RatingDialogBuilder builder = new RatingDialog.RatingDialogBuilder(this);
    builder.c = this.getString(R.string.rating_dialog_title);
    builder.d = this.getString(R.string.rating_dialog_content);
    String submitText = this.getResources().getString(R.string.rating_dialog_submit_text);
    RatingSubmitListener submitListener = new RatingSubmitListener(this);
    builder.e = submitText;
    builder.g = submitListener;
    String cancelText = this.getResources().getString(R.string.rating_dialog_cancel_text);
    RatingCancelListener cancelListener = RatingCancelListener.d;
    builder.f = cancelText;
    builder.h = cancelListener;
    builder.i = new RatingExtraCallback() {
    };
    View inflate = LayoutInflater.from(builder.a)
        .inflate(R.layout.rating_dialog_2, null);
    builder.b = new RatingDialog(builder.a);
    TextView titleView = inflate.findViewById(R.id.title);
    TextView messageView = (TextView) inflate.findViewById(R.id.message);
    TextView cancelButton = (TextView) inflate.findViewById(R.id.cancel_btn);
    TextView confirmButton = (TextView) inflate.findViewById(R.id.confirm_btn);
    RatingBar ratingBar = (RatingBar) inflate.findViewById(R.id.rating_bar);
    AppCompatCheckBox showAgainBox = (AppCompatCheckBox) inflate.findViewById(R.id.cb_show_again);
    // The bar starts at 4.5 stars.
    ratingBar.setRating(4.5f);
    titleView.setText(builder.c);
    messageView.setText(builder.d);
    ratingBar.setOnRatingBarChangeListener(new MinimumRatingListener(ratingBar));
    CharSequence buttonText = builder.e;
    // Each button is wired only when its text is non-null; both texts are set above.
    if (buttonText != null) {
      confirmButton.setText(buttonText);
      confirmButton.setOnClickListener(new RatingSubmitButtonListener(builder, ratingBar, showAgainBox));
    }

    buttonText = builder.f;
    if (buttonText != null) {
      cancelButton.setText(buttonText);
      cancelButton.setOnClickListener(new RatingCancelButtonListener(builder, showAgainBox));
    }

    inflate.measure(-1, -2);
    int measuredHeight = inflate.getMeasuredHeight();
    // Cap the dialog at 80% of the screen height
    int maxHeight = (int) (builder.a.getResources().getDisplayMetrics().heightPixels * 0.8);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
    // With a screen height of 2000 px the cap is 1600; a 1700 px layout is shown at 1600, and a
    // shorter one keeps wrap_content.
    if (measuredHeight >= maxHeight) {
      layoutParams.height = maxHeight;
    }

    builder.b.setContentView(inflate, layoutParams);
    Window window = builder.b.getWindow();
    if (window != null) {
      window.setLayout(-1, -2);
      // 17 is Gravity.CENTER, the vertical and horizontal center bits combined.
      window.setGravity(17);
    }

    // The dialog can be closed only through its buttons, not by back or a tap outside.
    builder.b.setCancelable(false);
    builder.b.setCanceledOnTouchOutside(false);
    builder.b.show();
  }

  public void updateNotificationBadge(int count) {
    WindowTaskBarView task = getTaskBar();
    // The badge shows the count minus 2, so 5 notifications show "3". At 2 or fewer, badge.c is
    // called with the badge's own d.
    if (count > 2) {
      int hidden = count - 2;
      NotificationBadge badge = task.notificationBadge;
      Objects.requireNonNull(badge);
      if (hidden == 0) {
        badge.c(true);
      } else {
        badge.e(String.valueOf(hidden), true);
      }
    } else {
      task.notificationBadge.c(task.notificationBadge.d);
    }
  }

  /**
   * Returns null for a null view or below API 23, and startActivity then uses the default
   * transition. Otherwise the reveal starts at the view's top-left corner with its measured size,
   * but app item views use their icon size as the width.
   */
  public final Bundle makeLaunchOptions(View view) {
    if (view == null) {
      return null;
    }
    ActivityOptions options = null;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();
      if (view instanceof AppItemView) {
        width = (int) ((AppItemView) view).getIconSize();
      }
      options = ActivityOptions.makeClipRevealAnimation(view, 0, 0, width, height);
    }
    return options != null ? options.toBundle() : null;
  }

  public void openItem(View view, AppItem item) {
    // As in handleItemAction, a tap made while a window is open only closes it.
    if (!ensureNoOverlay()) return;

    BitmapUtils.runOnView(view, new ActionRunnable(this, item, view));
  }

  /**
   * A dock item was clicked; it opens like any other item, a built-in tile runs its action.
   */
  public void onDockItemClick(DockItemAppView view, AppItem item) {
    // ACTION and RECENT items go through handleItemAction's switch on their type code; every other
    // type goes to openItem.
    if (item.type == AppItem.Type.ACTION || item.type == AppItem.Type.RECENT) {
      handleItemAction(view, item);
      return;
    }
    openItem(view, item);
  }

  public void closeWindows() {
    // skipNextClose skips one round of closing and is then cleared.
    if (!skipNextClose) {
      getSettingWindow().hide();
      getQuickSettings().hide();
      getContactListView().hide();
      getCalendarView().hide();
    } else {
      skipNextClose = false;
    }
  }

  /**
   * Opens the system app info screen for app items only; any failure, such as a missing component,
   * shows the uninstalled toast.
   */
  public final void openAppDetails(AppItem item) {
    if (item.type == AppItem.Type.APP) {
      try {
        ComponentName component = item.intent.getComponent();
        Objects.requireNonNull(component);
        String packageName = component.getPackageName();
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName)));
      } catch (Exception e) {
        BitmapUtils.showToast(this, R.string.toast_app_uninstalled);
      }
    }
  }

  // Returns true when no overlay is open; otherwise closes all overlays and returns false.
  public final boolean ensureNoOverlay() {
    // Only the setting, quick settings, contacts and calendar windows count here; the group popup,
    // item option and drawer are not checked.
    if (getSettingWindow().getVisibility() != View.VISIBLE && getQuickSettings().getVisibility() != View.VISIBLE && getContactListView().getVisibility() != View.VISIBLE && getCalendarView().getVisibility() != View.VISIBLE) {
      return true;
    }
    getSettingWindow().hide();
    getQuickSettings().hide();
    getContactListView().hide();
    getCalendarView().hide();
    return false;
  }

  /**
   * Runs the actions without the password step. Codes 2 to 5 are the same codes that
   * handleItemAction passes to LauncherHelpers.S1. Code 6 opens the Documents folder as
   * "/sdcard/Documents", and code 7 opens the This PC view, each also hiding the setting window.
   * Other codes do nothing.
   */
  public void handleOptionAction(AppItem item, View v, int op) {
    Runnable action;
    String path;
    switch (op) {
      case 2:
        action = new ThisPcUnlockedAction(this);
        break;
      case 3:
        path = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "RecycleBin";
        action = new RecycleBinUnlockedAction(this, path);
        BitmapUtils.runOnView(v, action);
        return;
      case 4:
        action = new FolderTileUnlockedAction(this, item);
        BitmapUtils.runOnView(v, action);
        return;
      case 5:
        action = new UserFolderUnlockedAction(this);
        break;
      case 6:
        path = "/sdcard/" + Environment.DIRECTORY_DOCUMENTS;
        getExploreWindow().openPath(path);
        getSettingWindow().hide();
        return;
      case 7:
        getExploreWindow().showThisPc();
        getSettingWindow().hide();
        return;
      default:
        return;
    }
    BitmapUtils.runOnView(v, action);
  }


  @Override
  @SuppressLint("WrongConstant")
  public void onResume() {
    // On each resume, instance is set again, the requested orientation is applied, overlays are
    // closed through handleBack unless skipRefresh is set, and fullscreen is applied again. When
    // y() is false the background frame is reloaded; otherwise it is hidden.
    super.onResume();
    instance = this;

    LocalizationActivityDelegate manager = this.localeWrapper;
    Objects.requireNonNull(manager);
    Assertions.checkNotNullParameter(this, "context");
    // Posted to the main looper, so the LocaleResumeCheck work runs after this resume finishes.
    new Handler(Looper.getMainLooper()).post(new LocaleResumeCheck(manager, this));

    {
      // -1 means onCreate has not read the setting yet, and the orientation is left as the system
      // chooses.
      if (this.orientationSetting != -1) {
        if (this.orientationSetting == 0) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
          if (this.orientationSetting == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          }
        }
      }

      this.handleBack();
      this.applyFullscreen();

      if (!AppPreferences.getInstance().y()) {
        CompositeDisposable disposableReloadIcon = this.disposables;
        BackgroundFrameLoader observableReloadIcon = new BackgroundFrameLoader(this);
        disposableReloadIcon.add((Observable.fromCallable(observableReloadIcon))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BackgroundFrameReloadConsumer(this), Functions.ON_ERROR_MISSING));
      } else {
        if (this.getBackgroundFrame().getVisibility() == View.VISIBLE) {
          this.getBackgroundFrame().setVisibility(View.GONE);
        }
      }
    }

    resumeCount++;

    // Posted so RatingPromptCheck runs after onResume returns, with resumeCount already counting this resume.
    new Handler().post(new RatingPromptCheck(this));
  }

  /**
   * Every pending callback and message on handler is removed first, so repeated calls within 888
   * ms collapse into one refresh 888 ms after the last call. After onDestroy, handler is null and
   * the throw is caught and printed.
   */
  public void scheduleRefreshTask() {
    try {
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new DesktopDockRefreshTask(), 888L);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setTaskBarVisible(boolean visible) {
    if (visible) {
      BitmapUtils.fadeIn(100L, getTaskBar());
    } else {
      BitmapUtils.fadeOutInvisible(100L, getTaskBar());
    }
  }

  @Override
  public void attachBaseContext(Context base) {
    // The override configuration must be applied before any resources are created, so it comes
    // before super.attachBaseContext.
    applyOverrideConfiguration(localeWrapper.g(base));
    super.attachBaseContext(base);
  }

  /**
   * Runs initDesktop again with this activity, as onCreate and the 9849 result do.
   */
  public class DesktopRefreshTask implements Runnable {

    @Override
    public void run() {
      getDesktop().initDesktop(HomeActivity.this);
    }
  }

  /**
   * The task scheduleRefreshTask posts; it rebuilds the desktop and then the dock.
   */
  public class DesktopDockRefreshTask implements Runnable {
    @Override
    public void run() {
      getDesktop().initDesktop(HomeActivity.this);
      getDock().initDock(HomeActivity.this);
    }
  }

  /**
   * Runs initDock again with this activity, as onCreate does.
   */
  public class DockRefreshTask implements Runnable {

    @Override
    public void run() {
      getDock().initDock(HomeActivity.this);
    }
  }

  @Override
  public void onDestroy() {
    try {
      instance = null;
      placeholder = null;
      handler.removeCallbacksAndMessages(null);
      handler = null;

      unregisterReceiver(packageReceiver);

      HomeKeyWatcher watcher = this.homeKeyWatcher;
      HomeKeyWatcher.HomeKeyReceiver watcherReceiver = watcher.receiver;
      if (watcherReceiver != null) {
        watcher.a.unregisterReceiver(watcherReceiver);
      }

      disposables.dispose();

      if (!isChangingConfigurations()) {
        if (tempFileManager != null) {
          File v = tempFileManager.a.getExternalFilesDir("Temp");
          if (v != null) {
            tempFileManager.b(v);
          }
        }
      }
    } catch (Exception ignore) {
    }

    super.onDestroy();
  }

  /**
   * Like every getter below, this calls findViewById each time and caches nothing, so it returns
   * null before setContentView.
   */
  public final AppDrawerView getAppDrawer() {
    return (AppDrawerView) findViewById(R.id.appDrawerController);
  }

  public final CalendarView getCalendarView() {
    return (CalendarView) findViewById(R.id.calendar_view);
  }

  public final ContactListView getContactListView() {
    return (ContactListView) findViewById(R.id.contacts_list_view);
  }

  public final ImageView getBackgroundFrame() {
    return (ImageView) findViewById(R.id.background_frame);
  }

  public final RealtimeBlurView getBlurView() {
    return (RealtimeBlurView) findViewById(R.id.blurView);
  }

  public final Desktop getDesktop() {
    return (Desktop) findViewById(R.id.desktop);
  }

  public final PageIndicatorView getPageIndicator() {
    return (PageIndicatorView) findViewById(R.id.pageIndicatorView);
  }

  public final DesktopOptionView getDesktopOption() {
    return (DesktopOptionView) findViewById(R.id.desktop_option);
  }

  public final Dock getDock() {
    return (Dock) findViewById(R.id.dock);
  }

  public final DrawerLayout getDrawerLayout() {
    return (DrawerLayout) findViewById(R.id.drawer_layout);
  }

  public final GroupTitleNotificationView getNotificationView() {
    return (GroupTitleNotificationView) findViewById(R.id.window_notification_view);
  }

  public final TextView getPermissionText() {
    return (TextView) findViewById(R.id.tvGrantNotificationPermission);
  }

  public final GroupPopupView getGroupPopup() {
    return (GroupPopupView) findViewById(R.id.groupPopup);
  }

  public final ItemOptionView getItemOption() {
    return (ItemOptionView) findViewById(R.id.item_option);
  }

  public final WindowSettingView getSettingWindow() {
    return (WindowSettingView) findViewById(R.id.window_setting_view);
  }

  public final NavigationView getNavigationBar() {
    return (NavigationView) findViewById(R.id.navigation_frame);
  }

  public final WindowQuickSettingView getQuickSettings() {
    return (WindowQuickSettingView) findViewById(R.id.quick_settings_panel);
  }

  public final WindowTaskBarView getTaskBar() {
    return (WindowTaskBarView) findViewById(R.id.task_bar);
  }

  public final WindowExploreView getExploreWindow() {
    return (WindowExploreView) findViewById(R.id.window_explore);
  }

  @Override
  public Resources getResources() {
    return localeWrapper.d(super.getResources());
  }

  @Override
  public Context getApplicationContext() {
    // The application context is wrapped through localeWrapper.c too; onCreate updates the
    // configuration on this wrapped context.
    return localeWrapper.c(super.getApplicationContext());
  }
}
