/*
 * Lists launcher accounts from a Room table, lets the user add one through a name dialog, and
 * stores a picked file path on a pending account. onCreate binds views and sets up the toolbar,
 * then opens the account database on the IO scheduler. Whether that step succeeds or fails, it
 * builds the list adapter, starts observing the table and wires the add button, in that order.
 * Every subscription goes into one CompositeDisposable that onDestroy disposes. exportAccount
 * writes a zip under backupDirectory, and onActivityResult saves pendingAccount once a file is
 * chosen.
 */
package com.selsalor.computerlauncher.activity;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.RxRoomCompat;
import com.google.android.gms.dynamic.AccountDao;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.AccountQueryLoader;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.google.android.gms.dynamic.AccountRepository;
import com.google.android.gms.dynamic.LauncherAccount;
import com.google.android.gms.dynamic.AccountListMapper;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.AccountDatabaseOpenAction;
import com.google.android.gms.dynamic.DismissDialogListener;
import com.google.android.gms.dynamic.NewAccountOkListener;
import com.google.android.gms.dynamic.AccountListConsumer;
import com.google.android.gms.dynamic.AccountRowCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.computerlauncher.adapter.AccountAdapter;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

public class AccountActivity extends LocalizationActivity {

    @BindView(R.id.aa_none_account)
    public TextView mNoneAccountView;
    @BindView(R.id.aa_rcv)
    public RecyclerView mAccountRCV;
    @BindView(R.id.aa_fab_add)
    public FloatingActionButton mAddAccount;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Built once per instance from the external storage root and ends with a slash, so
     * exportAccount can append a name directly: fileName "work" gives the root followed by
     * /Computer Launcher/Account/work.zip.
     */
    public String backupDirectory = Environment.getExternalStorageDirectory().toString() + "/Computer Launcher/Account/";

    public static final int DEFAULT_MODE = 0;

    public List<LauncherAccount> accounts;
    /**
     * Created in onCreate and disposed in onDestroy; it holds the database-open subscription, the
     * table observer and any account save, so all of them stop with the activity.
     */
    public CompositeDisposable disposables;
    /**
     * Created in onCreate; loadAccounts reads its database's DAO and onActivityResult saves
     * through it.
     */
    public AccountRepository accountRepository;
    /**
     * Assigned by setupRecyclerView, so it stays null until the database-open step has completed
     * or failed.
     */
    public AccountAdapter accountAdapter;
    /**
     * Account waiting for a picked file; onActivityResult saves it only when non-null, and this
     * class never assigns it.
     */
    public LauncherAccount pendingAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        accountRepository = new AccountRepository(this);
        disposables = new CompositeDisposable();
        // Runs after setContentView so the four @BindView fields can be found in the inflated
        // decor view; the rest of onCreate uses progressBar and mAddAccount straight away.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Toolbar setup is guarded: any exception here, including requireNonNull when no action
        // bar holder is returned, is printed and onCreate goes on to load the list.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            TextView toolbarBackTitle = toolbar.findViewById(R.id.toolbar_btn_back);
            toolbarTitle.setText(getResources().getString(R.string.change_account_setting));
            toolbarBackTitle.setText(getResources().getString(R.string.minibar_title__launcher_settings));
            // The back label on the toolbar acts as the back button.
            toolbarBackTitle.setOnClickListener(view -> {
                onBackPressed();
            });
            E().x(toolbar);
            ActionBarHolder supportActionBar = F();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.m(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Stays visible until the database-open step ends, whether it succeeds or fails.
        progressBar.setVisibility(View.VISIBLE);
        // Opens the database off the main thread; observeOn moves the callbacks to the main thread
        // because they touch views.
        Completable.fromAction(new AccountDatabaseOpenAction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so onDestroy cancels the open step if the screen closes first.
                disposables.add(d);
            }

            @Override
            public void onComplete() {
                // Adapter setup runs before loadAccounts starts observing the table, and the add
                // button is wired only once the open step is over.
                setupRecyclerView(AccountActivity.this);
                loadAccounts(AccountActivity.this);
                mAddAccount.setOnClickListener(view -> showCreateAccountDialog(AccountActivity.this));
                progressBar.setVisibility(View.GONE);
            }


            @Override
            public void onError(Throwable e) {
                // A failed open is handled exactly like success: the list, the table observer and
                // the add button are still set up.
                setupRecyclerView(AccountActivity.this);
                loadAccounts(AccountActivity.this);
                mAddAccount.setOnClickListener(view -> showCreateAccountDialog(AccountActivity.this));
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the table observer and any pending save; an RxJava CompositeDisposable that is
        // already disposed also disposes anything added to it later.
        disposables.dispose();
    }


    /**
     * Gives the list a vertical, non-reversed linear layout and a new adapter, which is stored on
     * the activity and given an AccountRowCallback before it is attached.
     */
    public static void setupRecyclerView(AccountActivity activity) {
        activity.mAccountRCV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        AccountAdapter adapter = new AccountAdapter(activity);
        activity.accountAdapter = adapter;
        adapter.mCallBack = new AccountRowCallback(activity);
        activity.mAccountRCV.setAdapter(adapter);
    }

    public static void loadAccounts(AccountActivity activity) {
        // Each call starts with the list shown and the empty-state text hidden, before any data
        // arrives.
        activity.mNoneAccountView.setVisibility(View.GONE);
        activity.mAccountRCV.setVisibility(View.VISIBLE);
        CompositeDisposable disposables = activity.disposables;
        AccountDao accountDao = activity.accountRepository.database.accountDao();
        // Takes no bind arguments, and rows come oldest first by the created column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from account_tb order by created ASC", 0);
        // Observe the account table so the list refreshes on every change
        Flowable<List<LauncherAccount>> source = RxRoomCompat.createFlowable(accountDao.database, false, new String[]{"account_tb"}, new AccountQueryLoader(accountDao, query));
        // Each emitted list is mapped by AccountListMapper on the IO scheduler and delivered to
        // AccountListConsumer on the main thread; errors are only printed, and RequestMax requests
        // items without limit.
        disposables.add(source.map(new AccountListMapper(activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountListConsumer(activity), Throwable::printStackTrace, Functions.EMPTY_ACTION, RequestMax.INSTANCE));
    }

    public static void showCreateAccountDialog(AccountActivity activity) {
        // A fresh dialog is built on each add-button press; NewAccountOkListener gets both the
        // activity and the text field, so the typed text is still reachable when OK is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = activity.getResources().getString(R.string.account_create_new);
        builder.setTitle(title);

        LayoutInflater inflater = LayoutInflater.from(activity);

        // With a null parent, the layout root's own layout params are not applied; the dialog
        // supplies the container.
        View dialogView = inflater.inflate(R.layout.include_edittext_view_black, null);
        AppCompatEditText edt = dialogView.findViewById(R.id.edt_input);
        edt.setHint(R.string.account_enter_name);
        // Single-line mode keeps Enter from adding line breaks to the name.
        edt.setSingleLine();

        builder.setView(dialogView);
        builder.setPositiveButton(android.R.string.ok, new NewAccountOkListener(activity, edt));
        builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.d);
        builder.show();
    }

    /**
     * Makes sure backupDirectory exists, then hands the full zip path to LauncherHelpers.i;
     * failures in either step are printed, not thrown.
     */
    public final void exportAccount(String fileName) {
        try {
            File dir_check = new File(backupDirectory);
            // mkdirs also creates missing parent folders; when it cannot, it returns false without
            // throwing and the export is still tried.
            if (!dir_check.isDirectory()) {
                dir_check.mkdirs();
            }
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception exx) {
                exx.printStackTrace();
                return;
            }
        }
        try {
            // For example, fileName "work" becomes backupDirectory + "work.zip".
            LauncherHelpers.i(this, backupDirectory + fileName + ".zip");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String desFilePath = "";
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001 && data != null) {
                try {
                    // LauncherHelpers.filePathOf is tried first; if it throws, the provider query
                    // below is used instead.
                    desFilePath = LauncherHelpers.filePathOf(this, data.getData());
                } catch (Exception ex) {
                    // Fall back to reading the file path from the content provider
                    try {
                        Uri selectedUri = data.getData();
                        String[] projection = {MediaStore.Images.Media.DATA};
                        // loadInBackground is called directly here, so the query runs
                        // synchronously on this thread.
                        CursorLoader loader = new CursorLoader(this, selectedUri, projection, null, null, null);
                        Cursor cursor = loader.loadInBackground();
                        if (cursor != null) {
                            try {
                                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                // Only the first row is read, and the finally block closes the
                                // cursor even when the column lookup throws.
                                cursor.moveToFirst();
                                desFilePath = cursor.getString(column_index);
                            } finally {
                                cursor.close();
                            }
                        } else {
                            // With no cursor the path becomes null; if the query itself throws,
                            // the path keeps its initial empty string.
                            desFilePath = null;
                        }
                    } catch (Exception exxx) {
                        try {
                            exxx.printStackTrace();
                        } catch (Exception exx) {
                            exx.printStackTrace();
                        }
                    }
                }
                // The path saved here may therefore be a real path, null or an empty string.
                if (pendingAccount != null) {
                    pendingAccount.f = desFilePath;
                    // The save runs on the IO scheduler and is tracked so onDestroy can cancel it.
                    disposables.add(accountRepository.save(pendingAccount).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button behaves like back, and the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
