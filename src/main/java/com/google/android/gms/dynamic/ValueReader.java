package com.google.android.gms.dynamic;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Gson's JsonReader under the name the classes here use. */
public class ValueReader extends JsonReader {
    public ValueReader(Reader in) {
        super(in);
    }
}
