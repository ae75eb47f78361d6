package com.google.android.gms.dynamic;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/** Gson's UnsafeAllocator under the names the classes here use: createInstance = newInstance. */
public abstract class ReflectionBase extends UnsafeAllocator {
    public abstract <T> T createInstance(Class<T> clazz) throws IllegalAccessException, InvocationTargetException;

    @Override
    public <T> T newInstance(Class<T> clazz) throws Exception {
        return createInstance(clazz);
    }

    /** Gson's assertInstantiable (package-private there): interfaces and abstract classes can't be made. */
    public static void checkInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }
}
