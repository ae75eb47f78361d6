package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.AccountActivity;

import io.reactivex.functions.Action;

/** The account screen's start-up work off the main thread: opens the accounts database. */
public final class AccountDatabaseOpenAction implements Action {
    public final AccountActivity activity;

    public AccountDatabaseOpenAction(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.accountRepository.database.getOpenHelper().getWritableDatabase();
    }
}
