package com.google.android.gms.dynamic;

import com.bumptech.glide.TransitionOptions;

/** Glide's TransitionOptions under the name the classes here use. */
public abstract class AbstractBuilder<CHILD extends AbstractBuilder<CHILD, T>, T> extends TransitionOptions<CHILD, T> {
}
