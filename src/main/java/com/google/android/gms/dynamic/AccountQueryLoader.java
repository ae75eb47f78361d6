/*
 * Holds one Room query and its DAO as a Callable, so the account_tb read runs only when call() is
 * invoked, on whatever thread invokes it.
 */
package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs an account_tb query through the DAO. */
public final class AccountQueryLoader implements Callable<List<LauncherAccount>> {
    public final AccountDao dao;
    public final RoomSQLiteQuery query;

    public AccountQueryLoader(AccountDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<LauncherAccount> call() {
        return dao.query(query);
    }
}
