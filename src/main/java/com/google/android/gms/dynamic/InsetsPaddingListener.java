/*
 * Adds the window insets to the view's recorded initial padding and applies the result as relative
 * padding, taking right-to-left layout into account. The InitialPadding object is updated in
 * place, so each call builds on what earlier calls added; top is left unchanged.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.atomic.AtomicInteger;

public class InsetsPaddingListener implements InsetsListener {
    public InsetsPaddingListener(BottomNavigationView bottomNavigationView) {
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat, InitialPadding initialPadding) {
        int bottom = insetsCompat.getBottom() + initialPadding.bottom;
        initialPadding.bottom = bottom;
        AtomicInteger atomicInteger = ViewCompatHelper.nextGeneratedId;
        boolean z = true;
        if (view.getLayoutDirection() != 1) {
            z = false;
        }
        int start = insetsCompat.getStart();
        int end = insetsCompat.getEnd();
        // In right-to-left layout (direction 1) the inset's end goes to padding start and its
        // start goes to padding end. For example, RTL with inset start 10 and end 24 adds 24 to
        // start and 10 to end.
        int i = z ? end : start;
        initialPadding.start += i;
        if (!z) {
            start = end;
        }
        int i2 = initialPadding.end + start;
        initialPadding.end = i2;
        view.setPaddingRelative(initialPadding.start, initialPadding.top, i2, bottom);
        return insetsCompat;
    }
}
