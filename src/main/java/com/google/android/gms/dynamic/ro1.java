package com.google.android.gms.dynamic;

import java.util.List;

/**
 * The listing of one folder (vj1): its items a, folders first.
 */
public class ro1 {
    public final List<po1> a;

    public ro1(List<po1> items) {
        this.a = items;
    }
}
