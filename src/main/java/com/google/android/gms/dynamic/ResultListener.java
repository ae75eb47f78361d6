package com.google.android.gms.dynamic;

import io.reactivex.ObservableEmitter;

public class ResultListener implements BiometricPromptWrapper.Callback {
    public final ObservableEmitter<BiometricPromptWrapper.AuthResult> future;

    public ResultListener(ObservableEmitter<BiometricPromptWrapper.AuthResult> future) {
        this.future = future;
    }

    @Override
    public void onResult(BiometricPromptWrapper.AuthResult authResult) {
        // Once a() reports true, later results and errors are ignored.
        if (((ObservableCreateEmitter) this.future).a()) {
            return;
        }
        ((ObservableCreateEmitter) this.future).d(authResult);
        BiometricPromptWrapper.AuthStatus status = authResult.status;
        // Every result goes to d, but only SUCCESS or ERROR closes the channel. EmitterDisposer.a runs even if
        // d.b() throws, and any other status leaves the channel open.
        if (status == BiometricPromptWrapper.AuthStatus.SUCCESS || status == BiometricPromptWrapper.AuthStatus.ERROR) {
            ObservableCreateEmitter channel = (ObservableCreateEmitter) this.future;
            if (!channel.a()) {
                try {
                    channel.d.b();
                } finally {
                    EmitterDisposer.a(channel);
                }
            }
        }
    }

    @Override
    public void onError(Exception exc) {
        if (!((ObservableCreateEmitter) this.future).a()) {
            ((ObservableCreateEmitter) this.future).b(exc);
        }
    }

}
