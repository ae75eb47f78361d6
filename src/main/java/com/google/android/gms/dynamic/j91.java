package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.AccountActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** Shapes each account_tb result into the list the account screen keeps. */
public final class j91 implements Function<List<h31>, List<h31>> {
    public final AccountActivity activity;

    public j91(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<h31> apply(List<h31> accounts) {
        return new ArrayList<>(accounts);
    }
}
