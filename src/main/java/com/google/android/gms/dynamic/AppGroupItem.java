package com.google.android.gms.dynamic;

/**
 * One entry of an AppGroup's list.
 */
public class AppGroupItem {
}
