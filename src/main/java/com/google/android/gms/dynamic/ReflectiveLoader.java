/*
 * Creates instances by calling a stored reflective method with the requested class and
 * Object.class, after ReflectionBase.checkInstantiable has checked that class. Because the call
 * passes a null receiver, the stored method must be static.
 */
package com.google.android.gms.dynamic;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveLoader extends ReflectionBase {
	public final Method method;

	public ReflectiveLoader(Method method) {
		this.method = method;
	}

	@Override
	public <T> T createInstance(Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
		ReflectionBase.checkInstantiable(clazz);
		return (T) this.method.invoke(null, clazz, Object.class);
	}
}
