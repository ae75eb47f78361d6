package com.google.android.gms.dynamic;

/** Goldfinger's Mode (package-private there): what an authentication is for. */
public enum AuthType {
    AUTHENTICATION, DECRYPTION, ENCRYPTION
}
