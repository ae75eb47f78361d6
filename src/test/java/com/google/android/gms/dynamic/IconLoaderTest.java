/*
 * Tests the Glide model loader for keys that start with "BMPACKAGENAME$". The registered module
 * must put this loader first for such strings, and the loader must turn down file paths and URLs.
 * Loading a key gives a drawable for an action tile and the package manager's own icon for an
 * installed package. A package that is not installed gives a failure, not a drawable.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the fetcher directly at 48 by 48 and returns {data, error}. The array is only filled
     * by the time it is returned if the fetcher calls back before loadData returns, and the
     * assertions depend on that.
     */
    private static Object[] load(ModelLoader<String, Drawable> loader, String key) {
        Object[] result = new Object[2];
        loader.buildLoadData(key, 48, 48, new Options()).fetcher.loadData(Priority.NORMAL,
                new DataFetcher.DataCallback<Drawable>() {
                    @Override
                    public void onDataReady(Drawable data) {
                        result[0] = data;
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        result[1] = e;
                    }
                });
        return result;
    }

    @Test
    public void iconKeysAreLoadedThroughTheRegisteredModule() {
        // GlideModule puts IconLoaderFactory in front of Glide's String loaders
        List<ModelLoader<String, ?>> loaders = Glide.get(context).getRegistry().getModelLoaders("BMPACKAGENAME$" + context.getPackageName());
        // Index 0 is the loader Glide tries first for this key.
        assertTrue(loaders.get(0).handles("BMPACKAGENAME$x"));
        assertFalse(loaders.get(0).handles("/sdcard/Pictures/a.png"));
        assertFalse(loaders.get(0).handles("http://127.0.0.1/a.png"));

        // Built by calling the factory directly rather than going through Glide's registry.
        ModelLoader<String, Drawable> loader = new IconLoaderFactory(context).build(null);
        // an action tile, the launcher's own app icon, an app that is not installed
        assertNotNull(load(loader, "BMPACKAGENAME$com.selsalor.action.cortana")[0]);
        Drawable appIcon = new ColorDrawable(Color.RED);
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), appIcon);
        // assertSame requires the exact drawable that was set on the shadow package manager, not a
        // copy or a wrapper.
        assertSame(appIcon, load(loader, "BMPACKAGENAME$" + context.getPackageName())[0]);
        // A missing package is reported through onLoadFailed; onDataReady is never called with
        // null.
        Object[] missing = load(loader, "BMPACKAGENAME$test.not.installed");
        assertNull(missing[0]);
        assertNotNull(missing[1]);
    }
}
