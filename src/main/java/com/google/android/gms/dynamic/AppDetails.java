/*
 * Plain holder for an app's package, class, category, label and icon URI strings.
 */
package com.google.android.gms.dynamic;

public class AppDetails
{
    public String packageName;
    public String className;
    public String category;
    public String label;
    public String iconUri;
}
