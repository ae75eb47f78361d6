/*
 * An abstract converter that reads values of type T from a ValueReader and writes them to a
 * ValueWriter.
 */
package com.google.android.gms.dynamic;

public abstract class ValueAdapter<T> {
	public abstract T read(ValueReader reader);

	public abstract void write(ValueWriter writer, T data);
}
