package com.google.android.gms.dynamic;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/** Gson's JsonWriter under the name the classes here use. */
public class ValueWriter extends JsonWriter {
    public ValueWriter(Writer out) {
        super(out);
    }
}
