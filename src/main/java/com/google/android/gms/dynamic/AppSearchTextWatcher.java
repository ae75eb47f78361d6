/*
 * On every edit, normalizes the typed text (trimmed, lowercased in the default locale, then passed
 * through SearchListener.unaccented) and hands it to every section of the view's adapter. Each
 * section must be a SearchListener, or the cast throws.
 */
package com.google.android.gms.dynamic;

import android.text.Editable;
import android.text.TextWatcher;

import com.selsalor.computerlauncher.customview.SearchAppView;

import java.util.Locale;

/**
 * Filters the search sections by the typed text (lowercased) and shows the result.
 */
public final class AppSearchTextWatcher implements TextWatcher {
    public final SearchAppView view;

    public AppSearchTextWatcher(SearchAppView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = SearchListener.unaccented(s.toString().trim().toLowerCase(Locale.getDefault()));
        for (HeaderAdapterBase section : view.adapter.sections) {
            ((SearchListener) section).filter(query);
        }
        // The adapter is refreshed once, after all sections have filtered, rather than once per
        // section.
        view.adapter.notifyDataSetChanged();
    }
}
