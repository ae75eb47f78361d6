package com.google.android.gms.dynamic;

/**
 * Held by SecureSettingsFragment as its authenticator; SecureSettingsFragment always casts it to oq before use.
 */
public interface GoldfingerAuthenticator {
}
