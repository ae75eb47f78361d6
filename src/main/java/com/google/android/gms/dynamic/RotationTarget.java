package com.google.android.gms.dynamic;

import android.view.View;

/** Material's FloatingActionButtonImpl (package-private there) as the classes here see it. */
public abstract class RotationTarget {
    public View view;
    public float lastRotation;

    /** Applies the view's current rotation to what it draws. */
    public abstract void applyRotation();
}
