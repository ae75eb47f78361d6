/*
 * Fills SearchAppView's two bound fields by looking up edt_search and search_recycler_view in the
 * source view through dp.a. Each lookup also gets a description of the target field and the class
 * expected for it.
 */
package com.selsalor.computerlauncher.customview;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.l4digital.fastscroll.FastScrollView;
import com.selsalor.computerlauncher.darkmode.R;

public class SearchAppView_ViewBinding implements Unbinder {
    public SearchAppView_ViewBinding(SearchAppView target, View source) {
        target._searchInput = dp.a(source, R.id.edt_search, "field '_searchInput'", AppCompatEditText.class);
        target._searchRecycler = dp.a(source, R.id.search_recycler_view, "field '_searchRecycler'", FastScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
