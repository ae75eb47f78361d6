/*
 * Acts as Glide's ModelLoaderFactory for String models. The built loader accepts only prefixed
 * strings, strips PREFIX and passes the rest to an IconFetcher. The fetcher tries sources in
 * order: actionIcon, then iconPackIcon from the pack named in the preferences, then the package
 * manager's icon. The parsed icon pack lives in one static field shared by all instances and is
 * rebuilt only when the chosen pack name changes.
 */
package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.selsalor.computerlauncher.darkmode.R;

/**
 * Glide's loader for the launcher's icon keys "BMPACKAGENAME$name": a built-in action's icon for
 * com.selsalor.action.* and c.widget.* names, otherwise the app's icon from the chosen icon pack,
 * else the app's own icon. Other strings are left to Glide's other loaders.
 */
public class IconLoaderFactory implements ModelLoaderFactory<String, Drawable> {
    public static final String PREFIX = "BMPACKAGENAME$";
    public final Context context;
    private static IconPack iconPack;

    public IconLoaderFactory(Context context) {
        // Keeping the application context means the factory does not hold on to the activity or
        // service that built it.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader<String, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<String, Drawable>() {
            @Override
            public LoadData<Drawable> buildLoadData(String model, int width, int height, Options options) {
                // The cache key includes the current icon pack name, so a pack change makes Glide
                // miss its cache and fetch again. For example, "BMPACKAGENAME$a.b" with no pack
                // gives the key "BMPACKAGENAME$a.b#", and the fetcher gets "a.b", which is what
                // follows the 14-character prefix.
                return new LoadData<>(new ObjectKey(model + "#" + iconPackName()), new IconFetcher(model.substring(PREFIX.length())));
            }

            @Override
            public boolean handles(String model) {
                // Glide calls buildLoadData only for models this method accepts, which keeps the
                // substring above within range.
                return model.startsWith(PREFIX);
            }
        };
    }

    @Override
    public void teardown() {
    }

    public String iconPackName() {
        return AppPreferences.getInstance().f(R.string.pref_key__icon_pack, "");
    }

    /** The built-in icon of an action name, or 0 for an app's package. */
    public static int actionIcon(String name) {
        // Names with neither prefix return 0, which IconFetcher takes to mean an app package. A
        // prefixed name never returns 0: unknown ones, such as "c.widget.foo", fall to
        // ic_menu_view.
        if (!name.startsWith("com.selsalor.action.") && !name.startsWith("c.widget.")) return 0;
        switch (name) {
            case "com.selsalor.action.cortana":
                return android.R.drawable.ic_menu_search;
            case "com.selsalor.action.recyclerbin":
                return android.R.drawable.ic_menu_delete;
            case "com.selsalor.action.settings":
            case "com.selsalor.action.desktop.settings":
                return android.R.drawable.ic_menu_preferences;
            case "com.selsalor.action.thispc":
            case "com.selsalor.action.folder.default":
                return android.R.drawable.ic_menu_save;
            case "com.selsalor.action.desktop.user":
                return android.R.drawable.ic_menu_myplaces;
            case "com.selsalor.action.recent":
                return android.R.drawable.ic_menu_recent_history;
            case "com.selsalor.action.clean.ram":
                return android.R.drawable.ic_menu_close_clear_cancel;
            case "com.selsalor.action.notificationcenter":
                return android.R.drawable.ic_popup_reminder;
            case "c.widget.app.hiddenapp":
                return android.R.drawable.ic_lock_lock;
            default:
                return android.R.drawable.ic_menu_view;
        }
    }

    /** The icon pack's picture for the package's launch activity, or null. */
    public Drawable iconPackIcon(String packageName) throws Exception {
        String pack = iconPackName();
        if (TextUtils.isEmpty(pack)) return null;
        // The class lock guards the shared static pack when fetches run on several Glide threads.
        // A new pack is assigned only after loadAppFilter has run on it.
        synchronized (IconLoaderFactory.class) {
            if (iconPack == null || !iconPack.packageName.equals(pack)) {
                IconPack loaded = new IconPack(context, pack);
                loaded.loadAppFilter();
                iconPack = loaded;
            }
        }
        // A package with no launch intent or component, or a pack with no resources, gives null
        // here. The fetcher then falls back to the app's own icon.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        ComponentName component = launch != null ? launch.getComponent() : null;
        if (component == null || iconPack.resources == null) return null;
        // The lookup key is ComponentName.toString(), so only map keys in that exact form match. A
        // missing entry or a null bitmap also gives null.
        String drawableName = iconPack.componentToDrawable.get(component.toString());
        Bitmap bitmap = drawableName != null ? iconPack.loadBitmap(drawableName) : null;
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    public class IconFetcher implements DataFetcher<Drawable> {
        public final String name;

        public IconFetcher(String name) {
            this.name = name;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
            try {
                // Any exception fails the whole load through onLoadFailed rather than moving on to
                // the next source. This includes NameNotFoundException for an unknown package and
                // errors from parsing the pack.
                int action = actionIcon(name);
                if (action != 0) {
                    callback.onDataReady(context.getDrawable(action));
                    return;
                }
                Drawable icon = iconPackIcon(name);
                if (icon == null) icon = context.getPackageManager().getApplicationIcon(name);
                callback.onDataReady(icon);
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        /**
         * loadData finishes before it returns and keeps nothing open, so cleanup and cancel have
         * nothing to release or stop.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the icon came from the device rather than from a remote source.
            return DataSource.LOCAL;
        }
    }
}
