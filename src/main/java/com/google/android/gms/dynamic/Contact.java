package com.google.android.gms.dynamic;

import android.net.Uri;

/** One phone number of the device's contacts: a the name, b the number, the photo (may be null). */
public class Contact {
    public final String a;
    public final String b;
    public final Uri photo;

    public Contact(String name, String phoneNumber, Uri photo) {
        this.a = name;
        this.b = phoneNumber;
        this.photo = photo;
    }
}
