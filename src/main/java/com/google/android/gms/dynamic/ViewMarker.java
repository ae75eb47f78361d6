/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.google.android.gms.dynamic;

public interface ViewMarker {

}
