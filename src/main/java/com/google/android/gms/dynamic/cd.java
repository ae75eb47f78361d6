package com.google.android.gms.dynamic;

/**
 * androidx.fragment.app.BackStackRecord: a transaction begun on the given manager.
 */
public class cd extends ne {
    public cd(ee manager) {
        super(manager.a.beginTransaction());
    }
}
