package com.google.android.gms.dynamic;

/**
 * Exception whose message and optional cause go unchanged to DateTimeError.
 */
public class ZoneRulesError extends DateTimeError {

    public ZoneRulesError(String message) {
        super(message);
    }

    public ZoneRulesError(String message, Throwable cause) {
        super(message, cause);
    }

}
