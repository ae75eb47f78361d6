package com.google.android.gms.dynamic;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;

import com.selsalor.computerlauncher.darkmode.R;

import java.io.File;
import java.util.Date;

/**
 * Static helpers of the launcher's screens.
 */
public final class k80 {
    /**
     * The lines of a file's properties dialog: name, folder, size and last change.
     */
    public static CharSequence[] m0(File file, Context context) {
        Date modified = new Date(file.lastModified());
        return new CharSequence[]{
                context.getString(R.string.property_name, file.getName()),
                context.getString(R.string.property_location, file.getParent()),
                context.getString(R.string.property_size, Formatter.formatFileSize(context, file.length())),
                context.getString(R.string.property_modified,
                        DateFormat.getDateFormat(context).format(modified) + " " + DateFormat.getTimeFormat(context).format(modified))
        };
    }
}
