package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

/**
 * Rebuilds the search list from a new app list: one section of all apps, filtered by the text
 * already typed.
 */
public final class SearchAppsChangedListener implements AppRepository.AppsChangedListener {
    public final SearchAppView view;

    public SearchAppsChangedListener(SearchAppView view) {
        this.view = view;
    }

    @Override
    public void onAppsChanged(List<AppEntry> apps) {
        AppSearchAdapter section = new AppSearchAdapter(view.getContext().getString(R.string.search_section_apps), apps, view);
        view.adapter.removeAllSections();
        view.adapter.addSection(section);
        if (view._searchInput.getText() != null) {
            section.filter(SearchListener.unaccented(view._searchInput.getText().toString().trim().toLowerCase(java.util.Locale.getDefault())));
        }
        view._searchRecycler.setAdapter(view.adapter);
    }
}
