/*
 * Loads window actions from the database in visit order into an in-memory list, which the activity
 * edits on the main thread and a simple RecyclerView adapter shows. Adding comes from a dialog of
 * launcher apps and removal from a tap on a row; every change goes through refresh(). Save copies
 * the list, rewrites the whole table on an io thread in one transaction and finishes the activity
 * once the write succeeds.
 */
package com.selsalor.computerlauncher.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.dynamic.WindowAction;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.WindowActionsLoader;
import com.google.android.gms.dynamic.WindowActionDao;
import com.selsalor.computerlauncher.darkmode.R;
import com.zenrero.roomdatabase.MacLaucherDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the window actions (window_action_table): the apps listed in visit order. Add picks an
 * installed app, a tap on a row removes it, and Save writes the list.
 */
public class WindowActionSettingsActivity extends LocalizationActivity {
    public Toolbar mToolbar;
    public RecyclerView mRCV;
    public TextView mViewNone;
    public TextView mBtnAdd;
    public TextView mBtnSave;
    /**
     * The adapter reads this list directly, so every change must be followed by refresh() to keep
     * the rows and the list in step.
     */
    public final List<WindowAction> actions = new ArrayList<>();
    /**
     * Disposed in onDestroy, so pending load or save callbacks don't touch the finished activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public WindowActionDao dao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_action_settings);
        ButterKnife.bind(this);
        E().x(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mRCV.setLayoutManager(new LinearLayoutManager(this));
        mRCV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(actions.get(position).label);
                holder.itemView.setOnClickListener(view -> {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier removals shift the rows below them.
                    actions.remove(holder.getAdapterPosition());
                    refresh();
                });
            }

            @Override
            public int getItemCount() {
                return actions.size();
            }
        });
        mBtnAdd.setOnClickListener(view -> pickApp());
        mBtnSave.setOnClickListener(view -> save());
        dao = MacLaucherDatabase.getInstance(this).windowActionDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from window_action_table order by visit ASC", 0);
        // The query runs on an io thread. The loaded rows are appended on the main thread, so any
        // actions the user added before the load finished stay ahead of them. Errors are only
        // printed, and the list is left as it was.
        disposables.add(Single.fromCallable(new WindowActionsLoader(dao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    actions.addAll(rows);
                    refresh();
                }, Throwable::printStackTrace));
        // Shows the empty view until the load delivers rows.
        refresh();
    }

    public void refresh() {
        mViewNone.setVisibility(actions.isEmpty() ? View.VISIBLE : View.GONE);
        mRCV.getAdapter().notifyDataSetChanged();
    }

    public void pickApp() {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // Sorting before the labels are built keeps labels[which] and apps.get(which) pointing at
        // the same app.
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            WindowAction action = new WindowAction();
            action.label = labels[which].toString();
            action.packageName = apps.get(which).activityInfo.packageName;
            action.className = apps.get(which).activityInfo.name;
            actions.add(action);
            refresh();
        }).show();
    }

    /** Replaces the stored actions with the list, visit = position, then closes. */
    public void save() {
        // Copied so that edits made while the write runs can't change what is written.
        List<WindowAction> list = new ArrayList<>(actions);
        // The writable database is opened here on the main thread; only the transaction itself
        // runs on io.
        SupportSQLiteDatabase db = dao.database.getOpenHelper().getWritableDatabase();
        disposables.add(Completable.fromAction(() -> {
            db.beginTransaction();
            try {
                // Every old row is deleted and the list is reinserted with visit equal to its
                // index, so three actions get visits 0, 1 and 2. If anything throws,
                // endTransaction runs without success and the old rows remain.
                db.delete("window_action_table", null, null);
                for (int i = 0; i < list.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("label", list.get(i).label);
                    values.put("packagename", list.get(i).packageName);
                    values.put("classname", list.get(i).className);
                    values.put("visit", i);
                    // The conflict argument 0 is SQLiteDatabase.CONFLICT_NONE.
                    db.insert("window_action_table", 0, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish, Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
