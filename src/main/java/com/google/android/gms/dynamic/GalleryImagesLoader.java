/*
 * Lists a folder's entries sorted by name ignoring case and keeps only regular files with a known
 * image extension. It returns their absolute paths as GalleryImage objects, and as a Callable it
 * runs whenever its caller invokes it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.simplegalery.BuildInGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Lists the images of the gallery's folder, by name, each as an GalleryImage.
 */
public final class GalleryImagesLoader implements Callable<ArrayList<GalleryImage>> {
    /**
     * These are matched against the lower-cased name, so "IMG.JPG" matches ".jpg".
     */
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    public final BuildInGalleryActivity activity;
    public final File folder;

    public GalleryImagesLoader(BuildInGalleryActivity activity, File folder) {
        this.activity = activity;
        this.folder = folder;
    }

    public static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (name.endsWith(extension)) {
                // A directory named like "x.png" matches the extension but is rejected here.
                return file.isFile();
            }
        }
        return false;
    }

    @Override
    public ArrayList<GalleryImage> call() {
        File[] files = folder.listFiles();
        ArrayList<GalleryImage> images = new ArrayList<>();
        // listFiles returns null when folder is not a readable directory, and the method then
        // returns an empty list instead.
        if (files == null) {
            return images;
        }
        // The entries are sorted before filtering, so the images keep name order, with "b.png"
        // before "C.jpg".
        Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File file : files) {
            if (isImage(file)) {
                images.add(new GalleryImage(file.getAbsolutePath()));
            }
        }
        return images;
    }
}
