package com.google.android.gms.dynamic;

import androidx.biometric.BiometricPrompt.PromptInfo.Builder;

import co.infinum.goldfinger.Goldfinger;

/**
 * Goldfinger's Goldfinger under the names the classes here use. Its Result can't be made outside its package, so the
 * results here are AuthResult: a status (Goldfinger.Type) and an event (Goldfinger.Reason).
 */
public interface BiometricPromptWrapper {
    interface Callback {
        void onResult(AuthResult result);

        void onError(Exception e);
    }

    enum AuthStatus { INFO, SUCCESS, ERROR }

    enum AuthEvent { AUTHENTICATION_START }

    class AuthResult {
        public final AuthStatus status;
        public final AuthEvent event;

        public AuthResult(AuthStatus status, AuthEvent event) {
            this.status = status;
            this.event = event;
        }
    }

    /** Goldfinger's PromptParams; create() builds the androidx prompt info as Goldfinger does. */
    class PromptInfo {
        public final Goldfinger.PromptParams params;

        public PromptInfo(Goldfinger.PromptParams params) {
            this.params = params;
        }

        public BiometricPrompt.e create() {
            Builder builder = new Builder()
                    .setConfirmationRequired(params.confirmationRequired())
                    .setDescription(params.description())
                    .setDeviceCredentialAllowed(params.deviceCredentialsAllowed())
                    .setSubtitle(params.subtitle())
                    .setTitle(params.title());
            if (!params.deviceCredentialsAllowed()) {
                builder.setNegativeButtonText(params.negativeButtonText());
            }
            return new BiometricPrompt.e(builder.build());
        }
    }
}
