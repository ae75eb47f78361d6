/*
 * Loads a process's /proc/<pid>/stat text and splits it into whitespace-separated fields, carrying
 * path, text and fields through a Parcel. forPid formats the path with Locale.ENGLISH, so the pid
 * is written in ASCII digits whatever the default locale.
 */
package com.google.android.gms.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.Locale;

public final class ProcStat extends FileBase {
    public static final Parcelable.Creator<ProcStat> CREATOR = new Parcelable.Creator<ProcStat>() {
        @Override
        public ProcStat createFromParcel(Parcel parcel) {
            return new ProcStat(parcel);
        }

        @Override
        public ProcStat[] newArray(int i) {
            return new ProcStat[i];
        }
    };

    public static ProcStat forPid(int pid) throws IOException {
        return new ProcStat(String.format(Locale.ENGLISH, "/proc/%d/stat", pid));
    }

    public final String[] fields;

    public ProcStat(Parcel parcel) {
        super(parcel);
        fields = parcel.createStringArray();
    }

    public ProcStat(String path) throws IOException {
        super(path);
        // A final newline gives no empty field because split drops trailing empty strings; leading
        // whitespace would give an empty first field.
        this.fields = content.split("\\s+");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getAbsolutePath());
        parcel.writeString(content);
        parcel.writeStringArray(fields);
    }
}
