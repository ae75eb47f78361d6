package com.google.android.gms.dynamic;

import androidx.work.impl.constraints.NetworkState;

import java.util.Objects;

/** WorkManager's NetworkState as the classes here read it: a = connected, b = validated, c = metered, d = not roaming. */
public class en {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public en(NetworkState state) {
        a = state.isConnected();
        b = state.isValidated();
        c = state.isMetered();
        d = state.isNotRoaming();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof en && ((en) o).a == a && ((en) o).b == b && ((en) o).c == c && ((en) o).d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
