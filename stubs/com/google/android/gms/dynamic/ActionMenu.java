// Stands in for the menu view of an unidentified library whose items carry a Kotlin callback; no served library matched.
package com.google.android.gms.dynamic;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A menu of items; each item runs its callback, then the menu handles the click. */
public abstract class ActionMenu {
    public static class ItemHolder {
        public Function0<Unit> callback;
    }

    public abstract void handleItemClick(View view);
}
