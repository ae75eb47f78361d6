package com.google.android.gms.dynamic;

import java.util.List;

/** WorkManager's DependencyDao as DependencyDaoImpl implements it (these two queries). */
public interface DependencyDao {
    List<String> getDependentWorkSpecIds(String id);

    boolean hasCompletedPrerequisites(String id);
}
