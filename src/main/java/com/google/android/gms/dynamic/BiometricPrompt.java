/*
 * Wraps an androidx BiometricPrompt so callers work with the wrapper types d and e. b() starts
 * either plain or crypto-backed authentication depending on whether a d is given.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

/**
 * androidx BiometricPrompt under the short names Goldfinger's classes here use: d = CryptoObject, e = PromptInfo (its a =
 * the settings bundle of biometric 1.0), b(..) = authenticate.
 */
public class BiometricPrompt {
    public final androidx.biometric.BiometricPrompt prompt;

    public BiometricPrompt(androidx.biometric.BiometricPrompt prompt) {
        this.prompt = prompt;
    }

    public static class d {
        public final androidx.biometric.BiometricPrompt.CryptoObject cryptoObject;

        public d(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }
    }

    public static class e {
        public final androidx.biometric.BiometricPrompt.PromptInfo info;
        public final Bundle a = new Bundle();

        public e(androidx.biometric.BiometricPrompt.PromptInfo info) {
            this.info = info;
            // The bundle is filled once here, so it keeps the isDeviceCredentialAllowed value the
            // prompt info had at construction.
            a.putBoolean("allow_device_credential", info.isDeviceCredentialAllowed());
        }
    }

    public void b(e info, d crypto) {
        // A null d means authentication without a CryptoObject; otherwise the wrapped CryptoObject
        // goes to androidx and comes back in its success result.
        if (crypto == null) {
            prompt.authenticate(info.info);
        } else {
            prompt.authenticate(info.info, crypto.cryptoObject);
        }
    }
}
