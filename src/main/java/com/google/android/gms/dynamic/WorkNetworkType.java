/*
 * Lists five network conditions, from NOT_REQUIRED to METERED, as enum constants.
 */
package com.google.android.gms.dynamic;

public enum WorkNetworkType {
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED
}
