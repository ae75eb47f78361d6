package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


/**
 * Unless the animation was cancelled, this swaps in a pending menu and then runs MenuTranslationRunnable.
 */
public class ActionMenuFadeOutListener extends AnimatorListenerAdapter {
    public boolean a;
    public final BottomAppBar e;
    public final ActionMenuView b;
    public final int c;
    public final boolean d;

    public ActionMenuFadeOutListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int bottomAppBarTab, boolean bottomAppBarAnimate) {
        super();
        this.e = bottomAppBar;
        this.b = actionMenuView;
        this.c = bottomAppBarTab;
        this.d = bottomAppBarAnimate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // a is set only by onAnimationCancel, so a cancelled animation skips all end work.
        if (!this.a) {
            int menuResId = this.e.b0;
            boolean profileResetNeeded = menuResId != 0;
            if (menuResId != 0){
                // b0 is cleared before n(menuResId), so the pending menu is applied only once.
                this.e.b0 = 0;
                this.e.getMenu().clear();
                this.e.n(menuResId);
            }
            MenuTranslationRunnable menuTranslation = new MenuTranslationRunnable(this.e, this.b, this.c, this.d);
            // After a menu swap, MenuTranslationRunnable is posted to b to run later. Otherwise it runs at once.
            if (profileResetNeeded){
                this.b.post(menuTranslation);
            }else{
                menuTranslation.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.a = true;
    }
}
