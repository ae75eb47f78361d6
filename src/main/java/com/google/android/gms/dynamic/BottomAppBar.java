package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Material's BottomAppBar as the classes here use it: b0 = the menu waiting to replace the current one, n(..) =
 * replaceMenu, a0 = the count of running mode animations, T = the mode animation, w(..) = one of them
 * ended.
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    public int b0;
    public int a0;
    public Animator T;

    public static void w(BottomAppBar bar) {
        bar.a0--;
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void n(int menuResId) {
        replaceMenu(menuResId);
    }

    @Override
    public int getActionMenuViewTranslationX(ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
        return super.getActionMenuViewTranslationX(actionMenuView, fabAlignmentMode, fabAttached);
    }
}
