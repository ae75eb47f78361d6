package com.google.android.gms.dynamic;

import androidx.work.impl.constraints.NetworkState;

import java.util.Objects;

/** WorkManager's NetworkState as the classes here read it: a = connected, validated, c = metered, d = not roaming. */
public class en {
    public final boolean a;
    public final boolean validated;
    public final boolean c;
    public final boolean d;

    public en(NetworkState state) {
        a = state.isConnected();
        validated = state.isValidated();
        c = state.isMetered();
        d = state.isNotRoaming();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof en && ((en) o).a == a && ((en) o).validated == validated && ((en) o).c == c && ((en) o).d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, validated, c, d);
    }
}
