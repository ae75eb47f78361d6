/*
 * Lets transaction calls chain: h queues a replace and returns the same holder, and d then commits
 * it.
 */
package com.google.android.gms.dynamic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment.app.FragmentTransaction.
 */
public class FragmentTransactionHolder {
    public final FragmentTransaction transaction;

    public FragmentTransactionHolder(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace(int, Fragment, String). */
    public FragmentTransactionHolder h(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        // Returning this lets d follow h in one expression.
        return this;
    }

    /** commit(). */
    public int d() {
        // commit returns the back stack entry id, or a negative number when the transaction was
        // not added to the back stack.
        return transaction.commit();
    }
}
