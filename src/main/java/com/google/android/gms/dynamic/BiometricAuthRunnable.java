/*
 * Starts a biometric prompt on a prepared prompt holder, first reporting an authentication-start
 * info result to the callback. Plain authentication runs without a crypto object. Any other auth
 * type needs the stored crypto object and a prompt that does not allow device credentials, and
 * otherwise throws IllegalArgumentException.
 */
package com.google.android.gms.dynamic;

import java.util.Objects;

public class BiometricAuthRunnable implements Runnable {
    public final BiometricPrompt.d cryptoObject;
    public final BiometricPromptWrapper.Callback mCallback;
    public final AuthType mCurrentAuthType;
    public final AndroidBiometricPrompt mPromptHolder;
    public final BiometricPromptWrapper.PromptInfo mPromptInfoFactory;
    public final String subtitle;
    public final String title;

    public BiometricAuthRunnable(AndroidBiometricPrompt androidBiometricPrompt, AuthType authType, BiometricPromptWrapper.Callback callback, BiometricPromptWrapper.PromptInfo promptInfo, String str, String str2, BiometricPrompt.d dVar) {
        this.mPromptHolder = androidBiometricPrompt;
        this.mCurrentAuthType = authType;
        this.mCallback = callback;
        this.mPromptInfoFactory = promptInfo;
        this.title = str;
        this.subtitle = str2;
        this.cryptoObject = dVar;
    }

    @Override
    public void run() {
        BiometricPromptWrapper.AuthEvent authEvent = BiometricPromptWrapper.AuthEvent.AUTHENTICATION_START;
        BiometricPromptWrapper.AuthStatus authStatus = BiometricPromptWrapper.AuthStatus.INFO;
        // If the holder has no prompt yet, nothing happens and the callback is not notified.
        if (this.mPromptHolder.prompt != null) {
            if (this.mCurrentAuthType == AuthType.AUTHENTICATION) {
                this.mCallback.onResult(new BiometricPromptWrapper.AuthResult(authStatus, authEvent));
                BiometricPrompt biometricPrompt = this.mPromptHolder.prompt;
                BiometricPrompt.e create = this.mPromptInfoFactory.create();
                Objects.requireNonNull(biometricPrompt);
                // Plain authentication ignores the stored crypto object and passes null.
                biometricPrompt.b(create, (BiometricPrompt.d) null);
                return;
            }
            this.mCallback.onResult(new BiometricPromptWrapper.AuthResult(authStatus, authEvent));
            BiometricPrompt biometricPrompt2 = this.mPromptHolder.prompt;
            BiometricPrompt.e create2 = this.mPromptInfoFactory.create();
            BiometricPrompt.d dVar = this.cryptoObject;
            Objects.requireNonNull(biometricPrompt2);
            // These checks run after the start event was already reported, so a throwing call
            // leaves the callback with a start result and no follow-up.
            if (dVar == null) {
                throw new IllegalArgumentException("CryptoObject can not be null");
            } else if (!create2.a.getBoolean("allow_device_credential")) {
                biometricPrompt2.b(create2, dVar);
            } else {
                throw new IllegalArgumentException("Device credential not supported with crypto");
            }
        }
    }
}
