package com.google.android.gms.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment.app.FragmentTransaction.
 */
public class FragmentTransactionHolder {
    public final FragmentTransaction a;

    public FragmentTransactionHolder(FragmentTransaction transaction) {
        a = transaction;
    }

    /** replace(int, Fragment, String). */
    public FragmentTransactionHolder h(int containerId, Fragment fragment, String tag) {
        a.replace(containerId, fragment, tag);
        return this;
    }

    /** commit(). */
    public int d() {
        return a.commit();
    }
}
