package com.google.android.gms.dynamic;

import java.util.List;

/** WorkManager's DependencyDao as the DAO class here implements it (the class here keeps these two queries). */
public interface DependencyDao {
    List<String> getDependentWorkSpecIds(String id);

    boolean hasCompletedPrerequisites(String id);
}
