package com.google.android.gms.dynamic;

/**
 * androidx.fragment.app.BackStackRecord: a transaction begun on the given manager.
 */
public class cd extends FragmentTransactionHolder {
    public cd(FragmentManagerHolder manager) {
        super(manager.fragmentManager.beginTransaction());
    }
}
