package com.google.android.gms.dynamic;

import androidx.fragment.app.FragmentManager;

/**
 * androidx.fragment.app.FragmentManager.
 */
public class ee {
    public final FragmentManager a;

    public ee(FragmentManager manager) {
        a = manager;
    }
}
