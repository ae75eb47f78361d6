/*
 * Builds a vertical search panel by inflating a layout that holds a text input and a fast-scroll
 * list, then binding both views to fields. Text changes and key presses on the input go to
 * listener objects that receive this view. A dropdown popup is given five action labels and a
 * choice listener. Each instance also adds a listener to the installed-app list. The adapter,
 * popup, long-pressed app and popup offset are public fields.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.DropdownListPopup;
import com.google.android.gms.dynamic.SearchAppsChangedListener;
import com.google.android.gms.dynamic.SearchEnterKeyListener;
import com.google.android.gms.dynamic.SearchResultMenuListener;
import com.google.android.gms.dynamic.AppSearchTextWatcher;
import com.google.android.gms.dynamic.FastScrollSectionAdapter;
import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppSearchAdapter;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.AppItemCallback;
import com.google.android.gms.dynamic.LauncherServices;
import com.l4digital.fastscroll.FastScrollView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAppView extends LinearLayout implements AppSearchAdapter.ItemListener {
    @BindView(R.id.edt_search)
    public AppCompatEditText _searchInput;
    public FastScrollSectionAdapter adapter;
    public DropdownListPopup popupMenu;
    public AppEntry longPressedApp;
    public int popupOffset = -600;
    @BindView(R.id.search_recycler_view)
    public FastScrollView _searchRecycler;

    public SearchAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, the constructor returns here, so nothing is inflated and
        // LauncherServices is never touched.
        if (isInEditMode()) return;
        // Detach from any previous parent before inflating
        try {
            removeAllViews();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (Throwable ex) {
        }
        setOrientation(LinearLayout.VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.search_view_layout, this, true);
        // Binding must come after the inflate, because it finds edt_search and
        // search_recycler_view among the inflated children; _searchInput and _searchRecycler are
        // null until then.
        ButterKnife.bind(this, this);

        _searchInput.setBackground(null);
        // The text watcher and key listener both get this view rather than the input, so they can
        // reach its public fields.
        _searchInput.addTextChangedListener(new AppSearchTextWatcher(this));
        _searchInput.setOnKeyListener(new SearchEnterKeyListener(this));

        // The -600 initializer is replaced here by the negation of what dpToPx returns for 150.
        popupOffset = -BitmapUtils.dpToPx(150.0F);

        this.popupMenu = new DropdownListPopup(getContext());
        // These five labels, in this order, go into popupMenu.f, which is cleared first so
        // repeated setup never duplicates entries.
        final List<String> items = new ArrayList<>();
        items.add(getContext().getString(R.string.uninstall));
        items.add(getContext().getString(R.string.explore_tool_create_shortcut));
        items.add(getContext().getString(R.string.create_shortcut_dock));
        items.add(getContext().getString(R.string.pref_title__hide_apps));
        items.add(getContext().getString(R.string.info));
        popupMenu.g = -2;
        popupMenu.h = -2;
        popupMenu.f.clear();
        popupMenu.f.addAll(items);
        popupMenu.e.h = new SearchResultMenuListener(this);

        adapter = new FastScrollSectionAdapter();

        // A span count of 1 with orientation 1 (vertical) gives a single-column list laid out top
        // to bottom.
        _searchRecycler.setLayoutManager(new NpaGridLayoutManager(getContext(), 1,1,false));
        _searchRecycler.setClipToPadding(false);
        _searchRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        // Every constructed instance adds a new listener holding this view to the installed-app
        // listener list.
        LauncherServices.installedApps().listeners.add(new SearchAppsChangedListener(this));
    }

    public void setCustomItemClick(AppItemCallback clickCallback) {

    }

    /**
     * Returns the insets unchanged without calling super, so LinearLayout's default inset handling
     * does not run.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return insets;
    }
}
