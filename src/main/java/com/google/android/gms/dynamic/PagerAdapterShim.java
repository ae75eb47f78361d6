/*
 * Maps each final PagerAdapter callback to an abstract short-named method, so subclasses implement
 * count, view match, creation and destruction without the platform names; only the position lookup
 * has a default.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under the short names its subclasses override.
 */
public abstract class PagerAdapterShim extends PagerAdapter {
    public abstract int c();

    public abstract boolean f(View view, Object object);

    public abstract Object e(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    /**
     * Defaults to PagerAdapter's POSITION_UNCHANGED, so pages stay in place on
     * notifyDataSetChanged unless a subclass overrides this.
     */
    public int d(Object object) {
        return super.getItemPosition(object);
    }

    /**
     * Final here so subclasses cannot bypass the short-named methods.
     */
    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return d(object);
    }
}
