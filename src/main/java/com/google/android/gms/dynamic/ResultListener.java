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
        if (((iy1) this.future).a()) {
            return;
        }
        ((iy1) this.future).d(authResult);
        BiometricPromptWrapper.AuthStatus status = authResult.status;
        // Every result goes to d, but only SUCCESS or ERROR closes the channel. zw1.a runs even if
        // d.b() throws, and any other status leaves the channel open.
        if (status == BiometricPromptWrapper.AuthStatus.SUCCESS || status == BiometricPromptWrapper.AuthStatus.ERROR) {
            iy1 channel = (iy1) this.future;
            if (!channel.a()) {
                try {
                    channel.d.b();
                } finally {
                    zw1.a(channel);
                }
            }
        }
    }

    @Override
    public void onError(Exception exc) {
        if (!((iy1) this.future).a()) {
            ((iy1) this.future).b(exc);
        }
    }

}
