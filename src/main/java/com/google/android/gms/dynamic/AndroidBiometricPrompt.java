package com.google.android.gms.dynamic;

/** Goldfinger's GoldfingerImpl (package-private there) as its pieces read it: the prompt it shows. */
public class AndroidBiometricPrompt {
    public BiometricPrompt prompt;
}
