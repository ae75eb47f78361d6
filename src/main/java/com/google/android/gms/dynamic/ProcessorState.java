package com.google.android.gms.dynamic;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * WorkManager's Processor as the cancel class here reads it (these members are private there): l = lock,
 * j = cancelled ids, h = the running workers by id, m = log tag.
 */
public class ProcessorState {
    public static final String m = WorkLogger.e("Processor");
    public final Object l = new Object();
    public final Set<String> j = new HashSet<>();
    public final Map<String, WorkerWrapperHandle> h = new HashMap<>();
}
