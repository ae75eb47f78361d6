package com.google.android.gms.dynamic;

import org.threeten.bp.DateTimeException;

/** ThreeTenBP's DateTimeException under the name the classes here use. */
public class DateTimeError extends DateTimeException {
    public DateTimeError(String message) {
        super(message);
    }

    public DateTimeError(String message, Throwable cause) {
        super(message, cause);
    }
}
