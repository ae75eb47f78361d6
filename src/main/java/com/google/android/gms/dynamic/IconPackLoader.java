/*
 * Applies an icon pack. It saves the chosen pack's package name and loads the pack's app filter.
 * For each known app it then resolves a component string, finds a matching bitmap and writes it as
 * a PNG under external storage. Each written or already present file becomes an entry. The entries
 * are inserted into the iconPack table and merged into the preference map from package name to
 * image path. Finally Glide's disk cache is cleared and Boolean.TRUE is returned.
 */
package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.selsalor.computerlauncher.AppObject;
import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParserException;

public final class IconPackLoader implements Callable {
    public final Context context;
    public final String packageName;

    public IconPackLoader(String str, Context context2) {
        this.packageName = str;
        this.context = context2;
    }

    @Override
    public final Object call() throws IOException, XmlPullParserException {
        ComponentName componentName;
        Bitmap bitmap;
        String str = this.packageName;
        Context context2 = this.context;
        // The preference is written before any icon is processed, so it already names the new pack
        // even if loading throws later.
        AppPreferences.getInstance().putString(R.string.pref_key__icon_pack, str);
        IconPack iconPack = new IconPack(context2, str);
        iconPack.loadAppFilter();
        // The repository's app list is cast to ArrayList and walked by index.
        ArrayList<AppEntry> apps = (ArrayList) AppRepository.get(context2).apps;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < apps.size(); i++) {
            AppEntry appEntry = apps.get(i);
            PackageManager packageManager = iconPack.context.getPackageManager();
            String str2 = null;
            // An explicit class name gives the component directly. Otherwise the package's launch
            // intent supplies it, and an app with neither is skipped because str2 stays null.
            if (!(appEntry.className == null || appEntry.className.equals(""))) {
                componentName = new ComponentName(appEntry.packageName, appEntry.className);
                str2 = componentName.toString();
            } else if (packageManager.getLaunchIntentForPackage(appEntry.packageName) != null) {
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(appEntry.packageName);
                Objects.requireNonNull(launchIntentForPackage);
                componentName = launchIntentForPackage.getComponent();
                Objects.requireNonNull(componentName);
                str2 = componentName.toString();
            }
            if (str2 != null) {
                // Mapping keys are ComponentName.toString() strings, for example
                // ComponentInfo{com.example/com.example.Main}.
                String str3 = iconPack.componentToDrawable.get(str2);
                if (str3 == null) {
                    // No mapping in the icon pack: look for a drawable named after the component
                    int indexOf = str2.indexOf("{") + 1;
                    // For ComponentInfo{com.example/com.example.Main} the text between the braces
                    // becomes com_example_com_example_main. If nothing lies between the braces, no
                    // fallback bitmap is tried.
                    int indexOf2 = str2.indexOf("}", indexOf);
                    if (indexOf2 > indexOf) {
                        String replace = str2.substring(indexOf, indexOf2).toLowerCase(Locale.ROOT).replace(".", "_").replace("/", "_");
                        Bitmap bitmap2 = null;
                        // getIdentifier returns 0 when the pack has no drawable of that name, so
                        // only an existing resource is loaded.
                        if (iconPack.resources.getIdentifier(replace, "drawable", iconPack.packageName) > 0) {
                            bitmap2 = iconPack.loadBitmap(replace);
                        }
                        bitmap = bitmap2;
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = iconPack.loadBitmap(str3);
                }
                if (bitmap != null) {
                    // The file name uses the mapped drawable name, which is null for fallback
                    // matches, so those files end in _null.png; a null class name likewise appears
                    // as null.
                    String str4 = iconPack.componentToDrawable.get(str2);
                    String str5 = appEntry.packageName;
                    String str6 = appEntry.className;
                    File file = null;
                    try {
                        String file2 = Environment.getExternalStorageDirectory().toString();
                        // Icons are kept per pack under Computer Launcher/IconPack/<pack>/. If the
                        // folder cannot be made, the error surfaces when the PNG is opened and is
                        // handled by the catch below.
                        File file3 = new File(file2 + "/Computer Launcher/IconPack/" + iconPack.packageName + "/");
                        if (!file3.isDirectory()) {
                            file3.mkdirs();
                        }
                        file = new File(file3, str5 + "_" + str6 + "_" + str4 + ".png");
                        File file5 = new File(file3, ".nomedia");
                        String str7 = "" + file;
                        // An existing file with the same name is kept as is, so re-applying the
                        // same pack reuses earlier images.
                        if (!file.exists()) {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // PNG is lossless, so the quality value of 100 has no effect.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            } finally {
                                fileOutputStream.close();
                            }
                        }
                        // A .nomedia file in the folder keeps the media scanner from indexing the
                        // icons.
                        if (!file5.exists()) {
                            file5.createNewFile();
                        }
                    } catch (Exception e) {
                        // An exception without a message makes requireNonNull throw
                        // NullPointerException here, which ends call().
                        Objects.requireNonNull(e.getMessage());
                        e.printStackTrace();
                        // no icon was written, so the app keeps its own
                        continue;
                    }
                    Objects.requireNonNull(file);
                    String path = file.getPath();
                    // Only apps whose PNG exists get an entry, and the entry holds that file's
                    // path.
                    IconPackEntry iconPackEntry2 = new IconPackEntry();
                    iconPackEntry2.className = appEntry.className;
                    iconPackEntry2.packageName = appEntry.packageName;
                    iconPackEntry2.uriImage = path;
                    arrayList.add(iconPackEntry2);
                }
            }
        }
        // Rows are added one at a time and the insert result is not checked; rows from earlier
        // runs are not removed here.
        DatabaseHolder databaseHolder = new DatabaseHolder(iconPack.context);
        databaseHolder.open();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            IconPackEntry iconPackEntry3 = (IconPackEntry) arrayList.get(i2);
            ContentValues contentValues = new ContentValues();
            contentValues.put("packagename", iconPackEntry3.packageName);
            contentValues.put("classname", iconPackEntry3.className);
            contentValues.put("uriImage", iconPackEntry3.uriImage);
            databaseHolder.db.insert("iconPack", (String) null, contentValues);
        }
        databaseHolder.close();
        // The map is keyed by package name only, so among several activities of one package the
        // last one processed wins; packages not handled in this run keep their previous paths.
        HashMap<String, String> iconPackMap = AppPreferences.getInstance().getIconPackMap();
        for (Object entry : arrayList) iconPackMap.put(((IconPackEntry) entry).packageName, ((IconPackEntry) entry).uriImage);
        AppPreferences.getInstance().setIconPackMap(iconPackMap);
        // Glide requires clearDiskCache to be called off the main thread, so call() must run on a
        // background thread.
        Glide.get(AppObject.instance.context).clearDiskCache();
        return Boolean.TRUE;
    }
}
