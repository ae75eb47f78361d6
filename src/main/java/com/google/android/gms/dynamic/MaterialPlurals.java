/*
 * Holds a single plurals resource id, referenced by its constant name.
 */
package com.google.android.gms.dynamic;

public final class MaterialPlurals {
  public static final int mtrl_badge_content_description = 2131623936;
}
