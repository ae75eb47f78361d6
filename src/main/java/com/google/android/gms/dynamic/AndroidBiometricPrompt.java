package com.google.android.gms.dynamic;

/** Goldfinger's GoldfingerImpl (package-private there) as the classes here read it: the prompt it shows. */
public class AndroidBiometricPrompt {
    public BiometricPrompt prompt;
}
