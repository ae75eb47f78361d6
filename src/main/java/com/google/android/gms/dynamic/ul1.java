package com.google.android.gms.dynamic;

import android.os.Environment;

/** The FTP server's settings, taken from the stored user (o31). */
public class ul1 {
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
    public static ul1 e() {
        ul1 data = new ul1();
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
