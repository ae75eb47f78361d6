/*
 * Marks a method parameter with a name and an encoded flag that is false unless set. Runtime
 * retention lets reflection read both values.
 */
package com.google.android.gms.dynamic;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitEncodedParam {
    String value();
    boolean encoded() default false;
}
