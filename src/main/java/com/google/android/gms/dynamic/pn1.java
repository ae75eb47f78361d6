package com.google.android.gms.dynamic;

/**
 * A view that shows a notification count over its icon.
 */
public interface pn1 {
    void a(Integer count);
}
