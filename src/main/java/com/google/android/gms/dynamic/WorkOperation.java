package com.google.android.gms.dynamic;

import androidx.work.Operation;

/** WorkManager's Operation under the short names the classes here use: a = SUCCESS, b.a = a FAILURE state. */
public interface WorkOperation extends Operation {
    Operation.State.SUCCESS a = Operation.SUCCESS;

    class b {
        public static class a {
            public final Operation.State.FAILURE state;

            public a(Throwable throwable) {
                state = new Operation.State.FAILURE(throwable);
            }
        }
    }
}
