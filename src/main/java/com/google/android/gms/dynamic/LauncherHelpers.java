package com.google.android.gms.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.format.DateFormat;
import android.text.format.Formatter;

import androidx.core.content.ContextCompat;

import com.selsalor.computerlauncher.darkmode.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers of the launcher's screens.
 */
public final class LauncherHelpers {
    /** Material's MaterialResources.getColorStateList, as the calendar classes here call it. */
    public static android.content.res.ColorStateList d0(Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Material's MaterialAttributes.resolveOrThrow, as the calendar classes here call it. */
    public static int resolveOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }

    /**
     * The lines of a file's properties dialog: name, folder, size and last change.
     */
    public static CharSequence[] fileProperties(File file, Context context) {
        Date modified = new Date(file.lastModified());
        return new CharSequence[]{
                context.getString(R.string.property_name, file.getName()),
                context.getString(R.string.property_location, file.getParent()),
                context.getString(R.string.property_size, Formatter.formatFileSize(context, file.length())),
                context.getString(R.string.property_modified,
                        DateFormat.getDateFormat(context).format(modified) + " " + DateFormat.getTimeFormat(context).format(modified))
        };
    }

    /**
     * Writes the launcher's data (its databases and settings files) into a zip at zipPath.
     */
    public static void i(Context context, String zipPath) throws IOException {
        File data = context.getFilesDir().getParentFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (String folder : new String[]{"databases", "shared_prefs"}) {
                File[] files = new File(data, folder).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    zip.putNextEntry(new ZipEntry(folder + "/" + file.getName()));
                    FileUtils.copyFile(file, zip);
                    zip.closeEntry();
                }
            }
        }
    }

    /**
     * The file path behind a picked uri: a file uri's path, or a primary-storage document's path.
     */
    public static String filePathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] id = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("primary".equalsIgnoreCase(id[0])) {
                return Environment.getExternalStorageDirectory() + "/" + id[1];
            }
        }
        throw new IllegalArgumentException("No file path for " + uri);
    }

    /**
     * Asks for the launcher's password; the right one runs option op of the item through the
     * callback, a wrong one only tells so.
     */
    public static void S1(AppItem item, android.view.View view, Context context, AppItemCallback callback, int op) {
        android.widget.EditText input = new android.widget.EditText(context);
        input.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.explore_enter_pass_word)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (input.getText().toString().equals(AppPreferences.getInstance().getPassword())) {
                        callback.handleOptionAction(item, view, op);
                    } else {
                        BitmapUtils.showToast(context, R.string.password_wrong);
                    }
                })
                .show();
    }

    /** Whether the launcher may read the notifications (its listener is enabled). */
    public static boolean Q0(Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** A picture of the view as it is drawn now. */
    public static android.graphics.Bitmap drawToBitmap(android.view.View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Whether the contacts may be read. */
    public static boolean S0(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the calendar may be read. */
    public static boolean canReadCalendar(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** explorer: the properties lines of a list item (those of its file). */
    public static CharSequence[] itemProperties(ExplorerFileItem item, Context context) {
        return fileProperties(item.a, context);
    }

    /**
     * explorer: whether folder is the top of a storage volume (the device's storage, or a card's
     * root under /storage), above which the explorer shows This PC.
     */
    public static boolean a1(File folder) {
        return folder != null && (folder.equals(Environment.getExternalStorageDirectory())
                || "/storage".equals(folder.getParent()));
    }

    /** explorer: whether the back stack holds a folder to go back to. */
    public static boolean a1(java.util.List<File> backStack) {
        return !backStack.isEmpty();
    }

    /** explorer: whether folder cannot be listed. */
    public static boolean Z0(File folder) {
        return !folder.canRead();
    }

    /** explorer: the roots of the removable volumes (SD cards), from their app folders. */
    public static String[] sdCardRoots(Context context) {
        java.util.List<String> roots = new java.util.ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null && dirs[i].getPath().contains("/Android/data/")) {
                roots.add(dirs[i].getPath().substring(0, dirs[i].getPath().indexOf("/Android/data/")));
            }
        }
        return roots.toArray(new String[0]);
    }

    /** settings (ads): the value, or a NullPointerException with the message when it is null. */
    public static <T> T m(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** settings (ads): logs an ads error. */
    public static void logAdsError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    /** settings (ads): logs an ads warning. */
    public static void logAdsWarning(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    /** settings (ads): logs an ads notice. */
    public static void logAdsInfo(String message) {
        android.util.Log.i("Ads", message);
    }
}
