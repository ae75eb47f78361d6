/*
 * Orders package names by the label a user would see, compared with the given Collator so the
 * order follows the collator's locale rules. A package offering exactly one widget is labelled
 * with that widget's label; any other package uses its application label, and "" when the package
 * cannot be found. Labels are loaded again on every comparison.
 */
package com.google.android.gms.dynamic;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selsalor.iconpack.PickWidgetActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

public class WidgetLabelComparator implements Comparator {

    public final PackageManager packageManager;
    public final PickWidgetActivity activity;
    public final Collator collator;

    public WidgetLabelComparator(PickWidgetActivity iconWidgetActivity, Collator collator, PackageManager packageManager) {
	this.activity = iconWidgetActivity;
	this.collator = collator;
	this.packageManager = packageManager;
    }

    public final String getLabel(String packageName) {
	// Every package being compared must have an entry in the activity's widgetsByPackage map; a
	// package without one gives null here and size() then throws NullPointerException.
	ArrayList<AppWidgetProviderInfo> widgets = this.activity.widgetsByPackage.get(packageName);
	if (widgets.size() == 1) {
	    return widgets.get(0).loadLabel(this.packageManager);
	}
	try {
	    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
	    return

		    packageInfo.applicationInfo.loadLabel(this.packageManager).toString();
	} catch (PackageManager.NameNotFoundException ignored) {
	}

	// Packages whose info cannot be found all get "", so they sort together wherever the collator
	// places the empty string.
	return "";
    }

    @Override
    public int compare(Object a, Object b) {
	// The raw Comparator accepts any objects, but both arguments must be String package names or
	// the casts throw ClassCastException.
	String pkgNameA = (String) a;
	String pkgNameB = (String) b;
	return this.collator.compare(getLabel(pkgNameA), getLabel(pkgNameB));
    }
}
