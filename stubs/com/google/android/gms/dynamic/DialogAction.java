// Stands in for com.afollestad.materialdialogs.DialogAction (material-dialogs 0.9.6.0, built on the old support library).
package com.google.android.gms.dynamic;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
