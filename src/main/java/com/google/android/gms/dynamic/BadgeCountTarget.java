package com.google.android.gms.dynamic;

/**
 * A view that shows a notification count over its icon.
 */
public interface BadgeCountTarget {
    void a(Integer count);
}
