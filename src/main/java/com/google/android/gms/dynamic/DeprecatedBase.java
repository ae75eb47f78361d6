/*
 * A deprecated subclass of LegacyBase that adds no members of its own.
 */
package com.google.android.gms.dynamic;

@Deprecated
public class DeprecatedBase extends LegacyBase {
}
