/*
 * Handles the account row actions for AccountActivity: export hands on the account's b field, and
 * file picking remembers the account, then opens the system picker.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;

import com.selsalor.computerlauncher.activity.AccountActivity;
import com.selsalor.computerlauncher.adapter.AccountAdapter;

/** The account rows' actions: export the account, or pick its file (request 10001). */
public final class AccountRowCallback implements AccountAdapter.CallBack {
    public final AccountActivity activity;

    public AccountRowCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExport(LauncherAccount account) {
        activity.exportAccount(account.b);
    }

    @Override
    public void onPickFile(LauncherAccount account) {
        activity.pendingAccount = account;
        // Any MIME type is accepted; CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(pick, 10001);
    }
}
