package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.AccountActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Shows each new account list: keeps it, hands it to the adapter, and shows the empty text when there is none. */
public final class n91 implements Consumer<List<h31>> {
    public final AccountActivity activity;

    public n91(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<h31> accounts) {
        activity.accounts = accounts;
        activity.accountAdapter.setAccounts(accounts);
        activity.mNoneAccountView.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
