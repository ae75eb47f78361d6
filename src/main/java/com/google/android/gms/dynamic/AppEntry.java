package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.HashMap;

/**
 * One launchable activity: its label, package, class name, optional icon and alias (a saved icon
 * path, looked up by package).
 */
public class AppEntry {

  public Drawable icon;

  public String label;

  public String packageName;

  public UserHandle user;

  public String className;

  public String alias;

  public AppEntry() {

  }

  public AppEntry(LauncherActivityInfo appInfo) {
    // Density 0 requests the icon at the default density.
    this.icon = appInfo.getBadgedIcon(0);
    this.label = appInfo.getLabel().toString();
    this.packageName = appInfo.getComponentName().getPackageName();
    this.className = appInfo.getName();
  }

  public AppEntry(PackageManager packageManager, ResolveInfo resolveInfo) {
    this.label = resolveInfo.loadLabel(packageManager).toString();
    this.packageName = resolveInfo.activityInfo.packageName;
    this.className = resolveInfo.activityInfo.name;
  }

  public AppEntry(PackageManager packageManager, ResolveInfo resolveInfo,
     HashMap<String, String> enabledMap) {
    this.label = resolveInfo.loadLabel(packageManager).toString();
    this.packageName = resolveInfo.activityInfo.packageName;
    this.className = resolveInfo.activityInfo.name;
    // alias stays null when enabledMap has no entry for the package.
    this.alias = enabledMap.get(this.packageName);
  }

  public String a() {
    return new ComponentName(packageName, className).toString();
  }

  /**
   * Only the package name is compared, so two activities of one package are equal. packageName must
   * be non-null on this object.
   */
  @Override public boolean equals(Object obj) {
    if (obj instanceof AppEntry) {
      AppEntry entry = (AppEntry) obj;
      return this.packageName.equals(entry.packageName);
    }
    return false;
  }
}
