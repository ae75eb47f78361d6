package com.zenrero.wallpaper.api;

import com.google.android.gms.dynamic.AppPreferences;
import com.google.android.gms.dynamic.WallpaperImage;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetches the wallpaper server's list: "list.json" under the base address, a JSON array of image
 * file names; each image is at the base address followed by its name.
 */
public class WallpaperApi implements Callable<List<WallpaperImage>> {
    /** The setting (in computer_pref) that holds the server's base address. */
    public static final String KEY_BASE_URL = "pref_key__wallpaper_base_url";
    public static final String DEFAULT_BASE_URL = "http://203.0.113.10/";

    public static String baseUrl() {
        return AppPreferences.getInstance().g(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    @Override
    public List<WallpaperImage> call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "list.json").openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            JSONArray names = new JSONArray(IOUtils.toString(in, StandardCharsets.UTF_8));
            List<WallpaperImage> images = new ArrayList<>();
            for (int i = 0; i < names.length(); i++) {
                images.add(new WallpaperImage(names.getString(i)));
            }
            return images;
        } finally {
            connection.disconnect();
        }
    }
}
