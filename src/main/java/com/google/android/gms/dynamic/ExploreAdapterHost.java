/*
 * Declares an empty interface whose implementers need provide no methods.
 */
package com.google.android.gms.dynamic;

public interface ExploreAdapterHost {
}
