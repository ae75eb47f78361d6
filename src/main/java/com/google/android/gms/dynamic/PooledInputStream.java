package com.google.android.gms.dynamic;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Glide's RecyclableBufferedInputStream under the name the classes here use. */
public class PooledInputStream extends RecyclableBufferedInputStream {
    public PooledInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
