package com.google.android.gms.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment.app.FragmentTransaction.
 */
public class ne {
    public final FragmentTransaction a;

    public ne(FragmentTransaction transaction) {
        a = transaction;
    }

    /** replace(int, Fragment, String). */
    public ne h(int containerId, Fragment fragment, String tag) {
        a.replace(containerId, fragment, tag);
        return this;
    }

    /** commit(). */
    public int d() {
        return a.commit();
    }
}
