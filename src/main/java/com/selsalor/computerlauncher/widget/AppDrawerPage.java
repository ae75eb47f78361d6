/*
 * Shows the launcher's installed apps as horizontally paged grids of app cells and plays slide
 * animations when the view is shown or hidden. The constructor reads the grid size for the current
 * orientation into the static cellRows and cellColumns, counts pages with refreshPages, and then
 * builds every page up front in DrawerAdapter. The same three steps run again on an orientation
 * change, and they must stay in that order because each step reads what the one before it wrote.
 * Animation start and end show and hide preventTouchView, if one was set.
 */
package com.selsalor.computerlauncher.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.dynamic.DropTarget;
import com.google.android.gms.dynamic.PermissionUtils;
import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.PagerAdapterShim;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.DrawerAppsChangedListener;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.AppItem;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

public class AppDrawerPage extends ViewPager implements Animation.AnimationListener {

  /**
   * Static, so every instance shares one grid size, and the last instance to read the preferences
   * sets it for all of them.
   */
  public static int cellRows, cellColumns;
  public List<ViewGroup> pageViews = new ArrayList<>();
  public List<AppEntry> apps;
  public AppItemCallback customItemClickListener;
  public int pageCount = 0;
  public Animation slideDownAnim, slideUpAnim, slideUpTopAnim;
  public View preventTouchView;
  public int exitAnimType = 0;

  public AppDrawerPage(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Skipped in the layout editor, which leaves the animations null; setVisibility checks for
    // that.
    if (!isInEditMode()) {
      slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.slide_up);
      slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.slide_down_bottom);
      slideUpTopAnim = AnimationUtils.loadAnimation(context, R.anim.slide_up_top);
      slideUpAnim.setAnimationListener(this);
      slideDownAnim.setAnimationListener(this);
      slideUpTopAnim.setAnimationListener(this);

      setOverScrollMode(View.OVER_SCROLL_NEVER);

      if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        setupPortraitGrid();
      } else {
        setupLandscapeGrid();
      }

      List<AppEntry> apps = LauncherServices.installedApps().apps;
      // With no apps yet, no adapter is set and apps is left null, which also makes
      // onConfigurationChanged skip the rebuild; the listener below is registered either way.
      if (apps.size() != 0) {
        this.apps = apps;
        refreshPages();
        setAdapter(new DrawerAdapter());
      }

      LauncherServices.installedApps().listeners.add(new DrawerAppsChangedListener(this));
    }
  }

  public final void setupLandscapeGrid() {
    cellRows =
        LauncherServices
            .b()
            .c(R.string.pref_key__drawer_rows,6);

    cellColumns =
        LauncherServices
            .b()
            .c(R.string.pref_key__drawer_columns, 5);
  }

  public final void setupPortraitGrid() {
    // In portrait the two preferences swap roles: rows take the drawer-columns value (default 5)
    // and columns take the drawer-rows value (default 6), so the landscape grid is turned on its
    // side.
    cellRows =
        LauncherServices
            .b()
            .c(R.string.pref_key__drawer_columns, 5);

    cellColumns =
        LauncherServices
            .b()
            .c(R.string.pref_key__drawer_rows, 6);

  }

  public final void refreshPages() {
    pageCount = 0;

    // Counts pages as apps divided by cells per page, rounded up: with a 5 by 6 grid of 30 cells,
    // 30 apps give one page, 31 give two and an empty list gives none.
    for (int index = apps.size() - AppDrawerPage.cellColumns * AppDrawerPage.cellRows; index > -(cellColumns * cellRows); index -= AppDrawerPage.cellColumns * AppDrawerPage.cellRows) {
      pageCount++;
    }
  }


  @Override
  public void onAnimationEnd(Animation animation) {
    clearAnimation();
    // Hides the view that onAnimationStart showed, once the slide finishes.
    if (preventTouchView != null)
      preventTouchView.setVisibility(GONE);
  }

  @Override
  public void onAnimationStart(Animation animation) {
    if (preventTouchView != null)
      preventTouchView.setVisibility(VISIBLE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (apps == null) {
      super.onConfigurationChanged(newConfig);
      return;
    }
    // Only landscape and portrait trigger a rebuild; any other orientation value keeps the old
    // grid and pages.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      setupLandscapeGrid();
      refreshPages();
      setAdapter(new DrawerAdapter());
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      setupPortraitGrid();
      refreshPages();
      setAdapter(new DrawerAdapter());
    }
    super.onConfigurationChanged(newConfig);
  }

  public void setCustomItemClick(AppItemCallback customItemClickListener) {
    this.customItemClickListener = customItemClickListener;
  }

  public void setExitAnim(int exitAnimType) {

    this.exitAnimType = exitAnimType;
  }

  public void setPreventTouch(View v) {
    preventTouchView = v;
  }

  @Override
  public void setVisibility(int visibility) {
    if (visibility == View.VISIBLE && slideUpAnim != null) {
      startAnimation(slideUpAnim);
    } else if (visibility == View.GONE) {
      // A value of 0 slides down and 1 slides up off the top; any other value hides with no
      // animation, and INVISIBLE never animates.
      switch (exitAnimType) {
        case 0: // Slide down
          if (slideDownAnim != null)
            startAnimation(slideDownAnim);
          break;
        case 1: // Slide up top
          if (slideUpTopAnim != null)
            startAnimation(slideUpTopAnim);
          break;
      }
    }

    super.setVisibility(visibility);
  }

  public class DrawerAdapter extends PagerAdapterShim {

    public DrawerAdapter() {
      // Pages from any earlier adapter are dropped, because this constructor rebuilds all pages at
      // once rather than on demand.
      pageViews.clear();
      CellContainer viewGroup;
      ViewGroup view;
      for (int index = 0; index < pageCount; index++) {
        view = (ViewGroup) LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_app_drawer_page_inner, null);

        viewGroup = view.findViewById(R.id.group);
        viewGroup.setGridSize(cellRows, cellColumns);

        for (int pageX = 0; pageX < cellRows; pageX++) {
          for (int pageY = 0; pageY < cellColumns; pageY++) {
            View cellView;
            // Apps fill each page with pageX advancing first: with 5 rows and 6 columns, page 1,
            // pageX 2 and pageY 3 give 3*5 + 2 + 1*30 = 47.
            int exactIndex = (pageY * cellRows) + pageX + index * cellColumns * cellRows;

            // An index past the end leaves that cell empty, which can happen only on the last page
            // because pageCount is rounded up.
            if (exactIndex >= apps.size()) {
              cellView = null;
            } else {
              AppEntry app = apps.get(exactIndex);

              cellView = PermissionUtils.createItemView(getContext(), null, DropTarget.DRAWER,
                      AppItem.newAppItem(app), customItemClickListener
              );

            }

            if (cellView != null) {
              CellContainer.CellLayoutParams params = new CellContainer.CellLayoutParams(-1, -1, pageX, pageY, 1, 1);

              cellView.setLayoutParams(params);
              viewGroup.addView(cellView);
            }
          }

        }
        pageViews.add(view);
      }
    }

      @Override
      public int c() {
        return pageCount;
      }

      @Override
      public void a(ViewGroup container, int i, Object object) {
        container.removeView((View) object);
      }

      @Override
      public boolean f(View p0, Object p1) {
        return p0 == p1;
      }

      @Override
      public int d(Object object) {
        int index = pageViews.indexOf(object);

        // A view that is not among the current pageViews, such as a page from a replaced adapter,
        // gets -2 instead of an index.
        if (index == -1)
          return -2;
        else
          return index;
      }

      @Override
      public Object e(ViewGroup container, int position) {
        // Returns the prebuilt page for this position instead of creating one, so the same view
        // object is also the key that f compares.
        ViewGroup view = pageViews.get(position);
        container.addView(view);
        return view;

      }
  }

}
