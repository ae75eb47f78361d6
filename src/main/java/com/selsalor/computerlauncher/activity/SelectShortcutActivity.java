/*
 * Lets the user pick a shortcut to place on the launcher desktop. onCreate builds a selection
 * dialog and fills its list off the main thread. A pick arrives in onShortcutPicked. That method
 * either places a built-in launcher tile at a free cell of the current desktop page, or asks the
 * chosen app for a shortcut with request code 1235. onActivityResult reads that app's reply,
 * resolves an icon and hands the icon save and the new shortcut item to background work. Both
 * subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.selsalor.computerlauncher.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.dynamic.ShortcutPickListener;
import com.google.android.gms.dynamic.MaterialDialog;
import com.google.android.gms.dynamic.FastItemAdapterCompat;
import com.google.android.gms.dynamic.PickedShortcutConsumer;
import com.google.android.gms.dynamic.ShortcutIconSaver;
import com.google.android.gms.dynamic.ShortcutChoicesConsumer;
import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.ShortcutPickCancelListener;
import com.google.android.gms.dynamic.ShortcutChoicesLoader;
import com.google.android.gms.dynamic.BitmapUtils;
import com.google.android.gms.dynamic.AppCompatActivityBase;
import com.google.android.gms.dynamic.AppItem;
import com.google.android.gms.dynamic.LauncherServices;
import com.google.android.gms.dynamic.DatabaseHolder;
import com.google.android.gms.dynamic.DragSource;
import com.selsalor.computerlauncher.darkmode.R;
import com.selsalor.computerlauncher.widget.CellContainer;
import com.selsalor.computerlauncher.widget.Desktop;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class SelectShortcutActivity extends AppCompatActivityBase implements ShortcutPickListener {

    public String saveImageTag = "SAVE_IMAGE";
    public ArrayList<AppEntry> shortcutItems;
    /**
     * Built in onCreate with the adapter that the loaded choices are later put into, and given a
     * cancel listener bound to this activity.
     */
    public MaterialDialog selectAppDialog;
    public CompositeDisposable disposables;
    /**
     * Set in onCreate. Every built-in tile placed by onShortcutPicked is saved through it before
     * it is added to the page.
     */
    public DatabaseHolder desktopItemManager;

    @Override
    public void onShortcutPicked(AppEntry item) {
        // -1 means the package is not one of the built-in action names. Such a pick goes to the
        // app's own create-shortcut activity instead.
        int action = -1;
        DragSource dragSource = DragSource.Desktop;
        try {
            // A switch on a String throws NullPointerException when packageName is null, and the
            // catch below turns that into the can't-create toast. Example:
            // "com.selsalor.action.recent" gives 10, while an unknown package keeps -1.
            switch (item.packageName) {
                case "com.selsalor.action.clean.ram":
                    action = 11;
                    break;
                case "com.selsalor.action.settings":
                    action = 20;
                    break;
                case "com.selsalor.action.recent":
                    action = 10;
                    break;
                case "com.selsalor.action.thispc":
                    action = 2;
                    break;
                case "com.selsalor.action.desktop.user":
                    action = 5;
                    break;
                case "com.selsalor.action.window":
                    action = 0;
                    break;
                case "com.selsalor.action.appdrawer":
                    action = 8;
                    break;
                case "com.selsalor.action.recyclerbin":
                    action = 3;
                    break;
                case "com.selsalor.action.desktop.settings":
                    action = 9;
                    break;
                case "c.widget.app.workspace":
                    action = 13;
                    break;
                case "c.widget.app.hiddenapp":
                    action = 14;
                    break;
                case "c.widget.google":
                    action = 12;
                    break;
                case "com.selsalor.action.cortana":
                    action = 1;
                    break;
            }
            if (action != -1) {
                HomeActivity homeActivity = HomeActivity.instance;
                // The free cell is searched only on the page currently shown. If that page is
                // full, the user gets a toast even when other pages have room.
                CellContainer pageContainerFocus = ((CellContainer) HomeActivity.
                        instance.getDesktop().getPages().get(HomeActivity.instance.getDesktop().getCurrentItem()));
                Point freeSpace = pageContainerFocus.findFreeSpace();
                // With no free cell a toast is shown and nothing is saved, but finish below still
                // runs.
                if (freeSpace == null) {
                    BitmapUtils.showToast(this, R.string.toast_not_enough_space);
                } else {
                    AppItem appItem;
                    // This tile is built here with the action code stored on it, rather than
                    // through AppItem.newActionItem.
                    if (action == 10) {
                        appItem = new AppItem();
                        appItem.type = AppItem.Type.RECENT;
                        appItem.spanX = 1;
                        appItem.spanY = 1;
                        appItem.actionCode = action;
                        appItem.x = freeSpace.x;
                        appItem.y = freeSpace.y;
                        // Saved first with the current page index, then added to that same page.
                        desktopItemManager.saveItem(appItem, HomeActivity.instance.getDesktop().getCurrentItem(), dragSource);
                        HomeActivity.instance.getDesktop().addItemToPage(appItem, HomeActivity.instance.getDesktop().getCurrentItem());
                    } else if (action == 12) {
                        appItem = new AppItem();
                        appItem.type = AppItem.Type.C_WIDGET;
                        appItem.actionCode = 1;
                        appItem.x = freeSpace.x;
                        appItem.y = freeSpace.y;
                        appItem.spanX = 3;
                        appItem.spanY = 1;
                        desktopItemManager.saveItem(appItem, HomeActivity.instance.getDesktop().getCurrentItem(), dragSource);
                        HomeActivity.instance.getDesktop().addItemToPage(appItem, HomeActivity.instance.getDesktop().getCurrentItem());
                    } else {
                        // All other actions use the item built by newActionItem, with only its
                        // position set here.
                        appItem = AppItem.newActionItem(action);
                        appItem.x = freeSpace.x;
                        appItem.y = freeSpace.y;
                        desktopItemManager.saveItem(appItem, HomeActivity.instance.getDesktop().getCurrentItem(), dragSource);
                        HomeActivity.instance.getDesktop().addItemToPage(appItem, HomeActivity.instance.getDesktop().getCurrentItem());
                    }
                }
                // A built-in action closes the picker whether or not a tile was placed.
                finish();
            } else {
                // For an unknown package, its component is asked for a shortcut, and the reply
                // comes back to onActivityResult under request code 1235.
                Intent i = new Intent(Intent.ACTION_CREATE_SHORTCUT);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.setComponent(new ComponentName(item.packageName, item.className));
                startActivityForResult(i, 1235);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.can_not_create_shortcut, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a successful reply to request 1235 is handled; any other result closes the
            // picker.
            if (resultCode == RESULT_OK && requestCode == 1235) {
                // Starts empty, but becomes null if data carries no name extra.
                String itemName = "";
                if (data != null)
                    itemName = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);

                Intent itemIntent = null;
                if (data != null)
                    itemIntent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                Drawable dIcon = null;
                // Without the launch intent there is nothing to store, so the picker closes with a
                // toast.
                if (itemIntent == null) {
                    Toast.makeText(this, R.string.can_not_create_shortcut, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                PackageManager manager = SelectShortcutActivity.this.getPackageManager();
                // A bitmap icon wins; the icon resource is consulted only when no bitmap was sent.
                Bitmap mIcon = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
                if (mIcon != null) {
                    dIcon = new BitmapDrawable(getResources(), mIcon);
                } else {
                    Intent.ShortcutIconResource icon = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
                    if (icon != null) {
                        Resources res = null;
                        try {
                            res = manager.getResourcesForApplication(icon.packageName);
                            // getIdentifier is given null type and package, so resourceName must
                            // be the fully qualified "package:type/entry" form.
                            dIcon = res
                                    .getDrawable(res
                                            .getIdentifier(icon.resourceName,
                                                    null, null));
                        } catch (PackageManager.NameNotFoundException ignored) {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
                AppItem item = AppItem.newShortcutItem(itemIntent, itemName);
                // Gives up only when there is no icon and no usable name, meaning the name is null
                // or empty. When an icon is present the name is not checked.
                if ((dIcon == null) && (itemName == null) || (dIcon == null) && (itemName.equals(""))) {
                    finish();
                    return;
                }
                // The icon work is subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), the same as in
                // onCreate. It is kept in disposables so that onDestroy can dispose it.
                disposables.add(Observable.fromCallable(new ShortcutIconSaver(this, dIcon, Integer.toString(item.getId().intValue()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new PickedShortcutConsumer(this, item),
                        Functions.ON_ERROR_MISSING));
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created before either subscription is added; onDestroy relies on it being non-null.
        disposables = new CompositeDisposable();
        desktopItemManager = LauncherServices.c();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        FastItemAdapterCompat adapter = new FastItemAdapterCompat<>();
        builder.f(R.string.select_app);
        builder.a(adapter, new LinearLayoutManager(this, 1, false));
        builder.c(android.R.string.cancel);
        selectAppDialog = new MaterialDialog(builder);
        selectAppDialog.setOnCancelListener(new ShortcutPickCancelListener(this));
        // The list loads asynchronously and reaches the adapter through ShortcutChoicesConsumer, so the dialog stays
        // empty until then.
        disposables.add(Observable.fromCallable(new ShortcutChoicesLoader(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread()).subscribe(new ShortcutChoicesConsumer(this, adapter),
                        Functions.ON_ERROR_MISSING));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops any list load or icon save still in flight, so their consumers do not
        // run after the activity is destroyed.
        disposables.dispose();
    }
}
