package com.google.android.gms.dynamic;

import com.bumptech.glide.TransitionOptions;

/** Glide's TransitionOptions under the name its pieces use. */
public abstract class AbstractBuilder<CHILD extends AbstractBuilder<CHILD, T>, T> extends TransitionOptions<CHILD, T> {
}
