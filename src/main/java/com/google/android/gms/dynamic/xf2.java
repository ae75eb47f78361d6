package com.google.android.gms.dynamic;

/**
 * Exception whose message and optional cause go unchanged to ad2.
 */
public class xf2 extends DateTimeError {

    public xf2(String message) {
        super(message);
    }

    public xf2(String message, Throwable cause) {
        super(message, cause);
    }

}
