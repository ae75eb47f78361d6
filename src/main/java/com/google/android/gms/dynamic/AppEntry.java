package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.HashMap;

/**
 * One launchable activity: label a, package b, class name c, optional icon f and value d.
 */
public class AppEntry {

  public Drawable f;

  public String a;

  public String b;

  public UserHandle e;

  public String c;

  public String d;

  public AppEntry() {

  }

  public AppEntry(LauncherActivityInfo appInfo) {
    // Density 0 requests the icon at the default density.
    this.f = appInfo.getBadgedIcon(0);
    this.a = appInfo.getLabel().toString();
    this.b = appInfo.getComponentName().getPackageName();
    this.c = appInfo.getName();
  }

  public AppEntry(PackageManager packageManager, ResolveInfo resolveInfo) {
    this.a = resolveInfo.loadLabel(packageManager).toString();
    this.b = resolveInfo.activityInfo.packageName;
    this.c = resolveInfo.activityInfo.name;
  }

  public AppEntry(PackageManager packageManager, ResolveInfo resolveInfo,
     HashMap<String, String> enabledMap) {
    this.a = resolveInfo.loadLabel(packageManager).toString();
    this.b = resolveInfo.activityInfo.packageName;
    this.c = resolveInfo.activityInfo.name;
    // d stays null when enabledMap has no entry for the package.
    this.d = enabledMap.get(this.b);
  }

  public String a() {
    return new ComponentName(b, c).toString();
  }

  /**
   * Only the package name is compared, so two activities of one package are equal. b must be
   * non-null on this object.
   */
  @Override public boolean equals(Object obj) {
    if (obj instanceof AppEntry) {
      AppEntry entry = (AppEntry) obj;
      return this.b.equals(entry.b);
    }
    return false;
  }
}
