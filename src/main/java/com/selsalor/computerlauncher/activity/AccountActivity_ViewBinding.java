/*
 * Assigns AccountActivity's four view fields from a root view, with one lookup per resource id,
 * each passing the field's name and the class that field expects.
 */
package com.selsalor.computerlauncher.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.computerlauncher.darkmode.R;

public class AccountActivity_ViewBinding implements Unbinder {
    public AccountActivity_ViewBinding(AccountActivity accountActivity, View view) {
        accountActivity.mNoneAccountView = dp.a(view, R.id.aa_none_account, "field 'mNoneAccountView'", TextView.class);
        accountActivity.mAccountRCV = dp.a(view, R.id.aa_rcv, "field 'mAccountRCV'", RecyclerView.class);
        accountActivity.mAddAccount = dp.a(view, R.id.aa_fab_add, "field 'mAddAccount'", FloatingActionButton.class);
        accountActivity.progressBar = dp.a(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Nothing is released here; the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
