package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.Single;

/**
 * The use of one storage volume, for the explorer's This PC view.
 */
public final class StorageUsageLoader {
    /**
     * {"x free of y", used share as a whole percent} of the volume that holds path, worked out
     * when subscribed.
     */
    public static Single<String[]> load(Context context, String path) {
        return Single.fromCallable(() -> {
            StatFs stat = new StatFs(path);
            long total = stat.getTotalBytes();
            long free = stat.getAvailableBytes();
            long used = total == 0 ? 0 : (total - free) * 100 / total;
            return new String[]{context.getString(R.string.explore_storage_summary,
                    Formatter.formatFileSize(context, free), Formatter.formatFileSize(context, total)),
                    String.valueOf(used)};
        });
    }
}
