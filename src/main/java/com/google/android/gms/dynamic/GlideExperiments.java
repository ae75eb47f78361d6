/*
 * Copies a builder's class-keyed map into an unmodifiable map, so later changes to the builder do
 * not show through.
 */
package com.google.android.gms.dynamic;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlideExperiments {

  public static final class a {

    public final Map<Class<?>, Object> a = new HashMap<>();
  }

  public final Map<Class<?>, Object> a;

  public GlideExperiments(a builder) {
    a = Collections.unmodifiableMap(new HashMap<>(builder.a));
  }
}
