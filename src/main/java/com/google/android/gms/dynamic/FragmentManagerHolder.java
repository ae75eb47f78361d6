/*
 * Holds one androidx FragmentManager in a final field so code can pass it around.
 */
package com.google.android.gms.dynamic;

import androidx.fragment.app.FragmentManager;

/**
 * androidx.fragment.app.FragmentManager.
 */
public class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager manager) {
        fragmentManager = manager;
    }
}
