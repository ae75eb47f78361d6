package com.google.android.gms.dynamic;

import android.os.Environment;

/** The FTP server's settings, taken from the stored user (FtpUserEntity). */
public class FtpServerSettings {
    /** Copied to and from the stored user's b, e, f and h. */
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    /** The home folder. */
    public String j;
    public boolean k;

    /** The defaults: anonymous, sharing the external storage. */
    public static FtpServerSettings e() {
        FtpServerSettings data = new FtpServerSettings();
        data.h = "";
        data.i = "";
        data.j = Environment.getExternalStorageDirectory().getPath();
        data.k = true;
        return data;
    }

    /** Sets anonymous access; the server knows an anonymous login only under the name "anonymous". */
    public void l(boolean anonymous) {
        k = anonymous;
        if (anonymous) {
            h = "anonymous";
        }
    }
}
