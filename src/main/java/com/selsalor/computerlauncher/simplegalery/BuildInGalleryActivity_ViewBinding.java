/*
 * Fills the four bound view fields of BuildInGalleryActivity from a given root view.
 */
package com.selsalor.computerlauncher.simplegalery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.computerlauncher.darkmode.R;

public class BuildInGalleryActivity_ViewBinding implements Unbinder {
    /**
     * Each field gets the result of dp.a for its id in source, called with a field description and
     * the expected view class.
     */
    public BuildInGalleryActivity_ViewBinding(BuildInGalleryActivity target, View source) {
        target.imagePager = (ViewPager) dp.a(source,  R.id.imagePager, "field 'imagePager'", ViewPager.class);
        target.indicatorRecycler = (RecyclerView) dp.a(source, R.id.indicatorRecycler, "field 'indicatorRecycler'", RecyclerView.class);
        target.btnShare = dp.a(source,R.id.btn_share,"field 'btnShare'",FloatingActionButton.class);
        target.btnInfo = dp.a(source,R.id.btn_info,"field 'btnInfo'",FloatingActionButton.class);
    }

    /**
     * Nothing is cleared here, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
