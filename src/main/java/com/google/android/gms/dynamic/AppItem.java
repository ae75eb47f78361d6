package com.google.android.gms.dynamic;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One item of the desktop, the dock or a group: an app, a shortcut, a group of items, a built-in
 * action tile (action code) or a widget. Positions are cells of the page the item lies on.
 */
public class AppItem {
    public enum Type {APP, SHORTCUT, GROUP, ACTION, WIDGET, RECENT, C_WIDGET}

    public int id;
    public Type type;
    public String label;
    /** Cell of the item's top-left corner. */
    public int x;
    public int y;
    public int spanX = 1;
    public int spanY = 1;
    public String packageName;
    public String className;
    /** Path of the item's own icon (a picked or a shortcut's saved icon); null for the app's icon. */
    public String itemUri;
    public Intent intent;
    /** The items of a group. */
    public List<AppItem> children = new ArrayList<>();
    public int actionCode;
    public int widgetId;
    public DragSource location;

    public AppItem() {
        id = new Random().nextInt();
    }

    public Integer getId() {
        return id;
    }

    public static AppItem newActionItem(int actionCode) {
        AppItem item = new AppItem();
        item.type = Type.ACTION;
        item.actionCode = actionCode;
        return item;
    }

    public static AppItem newAppItem(AppEntry app) {
        AppItem item = new AppItem();
        item.type = Type.APP;
        item.label = app.label;
        item.packageName = app.packageName;
        item.className = app.className;
        item.itemUri = app.alias;
        item.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app.packageName, app.className))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return item;
    }

    public static AppItem newShortcutItem(Intent intent, String label) {
        AppItem item = new AppItem();
        item.type = Type.SHORTCUT;
        item.label = label;
        item.intent = intent;
        item.packageName = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        return item;
    }

    public static AppItem newWidgetItem(ComponentName provider, int widgetId) {
        AppItem item = new AppItem();
        item.type = Type.WIDGET;
        item.packageName = provider.getPackageName();
        item.className = provider.getClassName();
        item.widgetId = widgetId;
        return item;
    }

    public static AppItem newGroupItem() {
        AppItem item = new AppItem();
        item.type = Type.GROUP;
        item.label = "";
        return item;
    }
}
