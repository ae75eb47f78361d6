package com.google.android.gms.dynamic;

import androidx.fragment.app.FragmentManager;

/**
 * androidx.fragment.app.FragmentManager.
 */
public class FragmentManagerHolder {
    public final FragmentManager a;

    public FragmentManagerHolder(FragmentManager manager) {
        a = manager;
    }
}
