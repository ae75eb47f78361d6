package com.google.android.gms.dynamic;

import android.os.Parcel;

import com.jaredrummler.android.processes.models.ProcFile;

import java.io.IOException;

/** android-processes' ProcFile under the name the classes here use. */
public class FileBase extends ProcFile {
    public FileBase(String path) throws IOException {
        super(path);
    }

    public FileBase(Parcel in) {
        super(in);
    }
}
