package com.google.android.gms.dynamic;

import androidx.work.Operation;
import androidx.work.impl.OperationImpl;

/** WorkManager's OperationImpl under the short names the classes here use: a = setState. */
public class SettableOperation extends OperationImpl {
    public void a(Operation.State state) {
        setState(state);
    }

    public void a(WorkOperation.b.a failure) {
        setState(failure.state);
    }
}
