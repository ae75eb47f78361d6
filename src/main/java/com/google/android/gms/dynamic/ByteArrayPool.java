package com.google.android.gms.dynamic;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool under the name the classes here use. */
public interface ByteArrayPool extends ArrayPool {
}
