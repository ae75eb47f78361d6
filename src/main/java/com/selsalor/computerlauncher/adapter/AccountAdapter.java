/*
 * Each LauncherAccount gets one RecyclerView row, and the row's two actions are passed to a
 * CallBack instead of being handled here. The activity is the inflation context. setAccounts swaps
 * the whole list and redraws every row. Each bind wires the row's actions to whatever mCallBack
 * holds when a tap happens.
 */
package com.selsalor.computerlauncher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.LauncherAccount;
import com.selsalor.computerlauncher.activity.AccountActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.List;

/** The account rows of AccountActivity: the name, with export and choose-file actions. */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

    /** What a row's actions ask for. */
    public interface CallBack {
        void onExport(LauncherAccount account);

        void onPickFile(LauncherAccount account);
    }

    public final AccountActivity activity;
    /**
     * Read only when a row is tapped, so it can be set after rows exist, but it must be set before
     * any tap.
     */
    public CallBack mCallBack;
    /**
     * Starts empty, so no rows show until setAccounts is called.
     */
    public List<LauncherAccount> accounts = new ArrayList<>();

    public AccountAdapter(AccountActivity activity) {
        this.activity = activity;
    }

    public void setAccounts(List<LauncherAccount> accounts) {
        // Keeps the caller's list itself, not a copy; later changes to it reach the rows only
        // after another notify.
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LauncherAccount account = accounts.get(position);
        holder.name.setText(account.b);
        // Listeners are set again on every bind, so a recycled holder always acts on the account
        // now at its position.
        holder.export.setOnClickListener(v -> mCallBack.onExport(account));
        holder.file.setOnClickListener(v -> mCallBack.onPickFile(account));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView export;
        public final TextView file;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.account_name);
            export = view.findViewById(R.id.account_export);
            file = view.findViewById(R.id.account_file);
        }
    }
}
