package com.google.android.gms.dynamic;

import android.view.View;

import com.selsalor.computerlauncher.activity.AccountActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Shows each new account list: keeps it, hands it to the adapter, and shows the empty text when there is none. */
public final class AccountListConsumer implements Consumer<List<LauncherAccount>> {
    public final AccountActivity activity;

    public AccountListConsumer(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<LauncherAccount> accounts) {
        activity.accounts = accounts;
        activity.accountAdapter.setAccounts(accounts);
        activity.mNoneAccountView.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
