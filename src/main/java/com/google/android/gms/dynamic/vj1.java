package com.google.android.gms.dynamic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists one folder for the explorer: folders first, then files, each by name ignoring case. A
 * folder that cannot be read lists as empty.
 */
public class vj1 implements Callable<ro1> {
    public final File a;

    public vj1(File folder) {
        this.a = folder;
    }

    @Override
    public ro1 call() {
        List<po1> items = new ArrayList<>();
        File[] files = a.listFiles();
        if (files != null) {
            for (File file : files) items.add(new po1(file));
        }
        Collections.sort(items, (x, y) -> x.a.isDirectory() != y.a.isDirectory()
                ? (x.a.isDirectory() ? -1 : 1) : x.b.compareToIgnoreCase(y.b));
        return new ro1(items);
    }
}
