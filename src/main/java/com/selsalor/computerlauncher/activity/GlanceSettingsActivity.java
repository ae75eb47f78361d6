/*
 * Loads glance items on an I/O thread and lets the user change the in-memory list shown in a
 * two-column grid. The callbacks below act on that list: one removes an entry, one refreshes a
 * single row, and one opens a color picker seeded with the item's color. The glance title, shown
 * both in the header and in the toolbar, is edited through a dialog. The hide-label switch is set
 * from preferences before its listener is attached. Whatever glanceItems holds when Save is
 * pressed is exactly what saveGlanceApps receives.
 */
package com.selsalor.computerlauncher.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.GlanceTitleOkListener;
import com.google.android.gms.dynamic.GlanceSettingsItemsLoader;
import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.GlanceAppPickedListener;
import com.google.android.gms.dynamic.DismissDialogListener;
import com.google.android.gms.dynamic.GlanceSettingsItemsConsumer;
import com.google.android.gms.dynamic.ActionBarHolder;
import com.google.android.gms.dynamic.SharedPreferencesBackend;
import com.google.android.gms.dynamic.RandomColorProvider;
import com.google.android.gms.dynamic.AlertDialogHolder;
import com.google.android.gms.dynamic.GlanceItemActionListener;
import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.ColorPickerDialogCompat;
import com.google.android.gms.dynamic.ColorPickedListener;
import com.google.android.gms.dynamic.GlanceItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.ColorPickerStrings;
import com.google.android.gms.dynamic.GlanceItemAdapter;
import com.google.android.gms.dynamic.DatabaseHolder;
import com.google.android.gms.dynamic.GlanceSettingsBackListener;
import com.google.android.gms.dynamic.GlanceLabelSwitchListener;
import com.selsalor.computerlauncher.customview.GlanceAllAppsView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the glance list in memory. Nothing is written until Save calls saveGlanceApps and
 * broadcasts update_glance_data, and Cancel closes without writing.
 */
public class GlanceSettingsActivity extends LocalizationActivity implements View.OnClickListener, GlanceItemActionListener, ColorPickedListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * This is the one list that k shrinks, that w edits by index and that Save writes whole. The
     * same object is also given to the adapter, so those changes land in the list the adapter
     * holds.
     */
    public ArrayList<GlanceItem> glanceItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public GlanceItemAdapter glanceAdapter;
    @SuppressLint("StaticFieldLeak")
    public DatabaseHolder glanceDatabase;
    public RandomColorProvider colorProvider;
    public GlanceAllAppsView allAppsView;
    public CompositeDisposable disposables;
    public SwitchCompat hideLabelSwitch;
    public TextView glanceTitleView;
    public TextView toolbarTitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glance_settings);
        glanceDatabase = LauncherServices.c();
        disposables = new CompositeDisposable();
        colorProvider = new RandomColorProvider();
        allAppsView = findViewById(R.id.gsa_gaav);
        hideLabelSwitch = (SwitchCompat) findViewById(R.id.hideGlanceLabel);


        allAppsView.setListener(new GlanceAppPickedListener(this));
        glanceTitleView = findViewById(R.id.tv_title_glance);
        // An empty or null stored GLANCE_TITLE falls back to the task_bar_life_at_glance string.
        // The toolbar title below follows the same rule with its own read.
        String glanceTitle = AppPreferences.getInstance().g("GLANCE_TITLE", "");
        glanceTitleView.setText(TextUtils.isEmpty(glanceTitle) ? getResources().getString(R.string.task_bar_life_at_glance) : glanceTitle);
        glanceTitleView.setOnClickListener(this);
        SharedPreferencesBackend preferences = AppPreferences.getInstance();
        // The value stored under pref_hide_glance_label, with true as the fallback, sets both the
        // switch and the adapter's third constructor argument. That way the first display matches
        // the switch.
        boolean hideLabelShown = preferences.b(preferences.c.getString(R.string.pref_hide_glance_label), true);
        hideLabelSwitch.setChecked(hideLabelShown);


        recyclerView = (RecyclerView) findViewById(R.id.gsa_rcv);
        // Two columns, so item n sits in row n / 2: for example, position 5 is in row 2, column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        glanceAdapter = new GlanceItemAdapter(this, true, hideLabelShown);
        // The adapter is given the glanceItems object itself, not a copy, so later removals and
        // color changes are made on the same list.
        glanceAdapter.g = glanceItems;
        recyclerView.setAdapter(glanceAdapter);

        findViewById(R.id.gsa_save).setOnClickListener(this);
        findViewById(R.id.gsa_cancel).setOnClickListener(this);
        // The activity is handed to the adapter under field j.
        glanceAdapter.j = this;

        // Loading runs on Schedulers.io() and results reach GlanceSettingsItemsConsumer on AndroidSchedulers.mainThread(). Errors are only printed, and the
        // subscription is disposed in onDestroy.
        disposables.add(Flowable.fromCallable(new GlanceSettingsItemsLoader(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GlanceSettingsItemsConsumer(this), Throwable::printStackTrace, Functions.EMPTY_ACTION, RequestMax.INSTANCE));

        // The listener is attached only after setChecked, so setting the stored value at startup
        // does not fire it.
        hideLabelSwitch.setOnCheckedChangeListener(new GlanceLabelSwitchListener(this));


        // Errors while building the toolbar are printed and the screen stays usable. The back
        // label reads task_bar_title and gets a GlanceSettingsBackListener.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbarTitleView = toolbar.findViewById(R.id.toolbar_title);

            TextView back = toolbar.findViewById(R.id.toolbar_btn_back);
            String toolbarGlanceTitle = AppPreferences.getInstance().g("GLANCE_TITLE", "");
            toolbarTitleView.setText(TextUtils.isEmpty(toolbarGlanceTitle) ? getResources().getString(R.string.task_bar_life_at_glance) : toolbarGlanceTitle);
            back.setText(getResources().getString(R.string.task_bar_title));
            back.setOnClickListener(new GlanceSettingsBackListener(this));
            E().x(toolbar);
            ActionBarHolder actionBar = F();
            Objects.requireNonNull(actionBar);
            actionBar.m(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // Only the title, Save and Cancel ids are handled, and any other view id does nothing.
        switch (v.getId()) {
            case R.id.tv_title_glance: {
                // If building or showing the dialog throws, the error is printed and no dialog
                // appears.
                try {
                    String glanceTitle = glanceTitleView.getText().toString();
                    AlertDialogHolder.a dialog = new AlertDialogHolder.a(this, R.style.DialogStyle);
                    String title = getResources().getString(R.string.edit);
                    dialog.setTitle(title);
                    final View root = LayoutInflater.from(this).inflate(R.layout.include_edittext_view_black, null);
                    AppCompatEditText edittext = root.findViewById(R.id.edt_input);
                    // The field starts with the current title and the cursor is placed at its end.
                    // For example, "Work" has length 4, so the cursor lands after the k.
                    edittext.setText(glanceTitle);
                    edittext.setSelection(glanceTitle.length());
                    edittext.setSingleLine();
                    dialog.setView(root);
                    // GlanceTitleOkListener gets the edit field so it can read the new title when OK is pressed.
                    dialog.d(android.R.string.ok, new GlanceTitleOkListener(this, edittext));
                    dialog.b(android.R.string.cancel, DismissDialogListener.d);
                    dialog.h();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.gsa_save:
                // The whole in-memory list is written, including removals and color changes made
                // on this screen.
                glanceDatabase.saveGlanceApps(glanceItems);

                // The update_glance_data broadcast is sent only after saveGlanceApps has returned.
                Intent glanceUpdate = new Intent("update_glance_data");
                sendBroadcast(glanceUpdate);
            // Save has no break, so it falls into this case. Both buttons therefore end by calling
            // onBackPressed.
            case R.id.gsa_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void u(int position) {
        // Only the single item at position is refreshed, with a null payload.
        glanceAdapter.notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public void k(int position, View icon, GlanceItem item) {
        // Removes by index, so position must be inside glanceItems or remove throws
        // IndexOutOfBoundsException. notifyDataSetChanged() is called after every removal.
        glanceItems.remove(position);
        glanceAdapter.notifyDataSetChanged();
    }

    /**
     * The body is empty, so this callback has no effect on this screen.
     */
    @Override
    public void o(int position, View icon, GlanceItem item) {


    }

    @Override
    public void w(int id, int color) {
        // id indexes glanceItems directly, so a value outside 0 to size minus 1 makes get throw
        // IndexOutOfBoundsException.
        glanceItems.get(id).g = color;
    }

    @Override
    public void j(int position, View icon, GlanceItem item) {
        // firePreset and presets both refer to MATERIAL_PALETTE, and only presets is put into the
        // bundle.
        int[] firePreset = ColorPickerDialogCompat.MATERIAL_PALETTE;
        int[] presets = ColorPickerDialogCompat.MATERIAL_PALETTE;
        ColorPickerDialogCompat dialog = new ColorPickerDialogCompat();
        Bundle args = new Bundle();
        // The clicked position goes in under id and item.g under color. item.g is the same field
        // that w assigns for a given list index.
        args.putInt("id", position);
        args.putInt("dialogType", 1);
        args.putInt("color", item.g);
        args.putIntArray("presets", presets);
        args.putBoolean("alpha", true);
        args.putBoolean("allowCustom", true);
        args.putBoolean("allowPresets", true);
        args.putInt("dialogTitle", ColorPickerStrings.cpv_default_title);
        args.putBoolean("showColorShades", true);
        args.putInt("colorShape", 0);
        args.putInt("presetsButtonText", ColorPickerStrings.cpv_presets);
        args.putInt("customButtonText", ColorPickerStrings.cpv_custom);
        args.putInt("selectedButtonText", ColorPickerStrings.cpv_select);
        dialog.putArguments(args);
        // The dialog is passed A() along with the tag color-picker-dialog.
        dialog.R0(A(), "color-picker-dialog");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a load that is still running, so its consumer does not run after the
        // activity is destroyed.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item calls onBackPressed and returns true, which closes the screen without
        // saving, just like Cancel.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
