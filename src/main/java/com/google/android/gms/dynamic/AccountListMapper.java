/*
 * Turns each account_tb result into the list the account screen keeps, as a step of an RxJava
 * chain.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.AccountActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** Shapes each account_tb result into the list the account screen keeps. */
public final class AccountListMapper implements Function<List<LauncherAccount>, List<LauncherAccount>> {
    public final AccountActivity activity;

    public AccountListMapper(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<LauncherAccount> apply(List<LauncherAccount> accounts) {
        // A shallow copy: the list is new, but the LauncherAccount objects in it are the same
        // ones.
        return new ArrayList<>(accounts);
    }
}
