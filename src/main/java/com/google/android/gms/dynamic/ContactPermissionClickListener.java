/*
 * Tapping the contact list's permission text asks the system for READ_CONTACTS, with the list
 * view's context as the requesting Activity.
 */
package com.google.android.gms.dynamic;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.selsalor.computerlauncher.customview.ContactListView;

/** The contact list's permission text: asks for the contacts permission. */
public final class ContactPermissionClickListener implements View.OnClickListener {
    public final ContactListView contactListView;

    public ContactPermissionClickListener(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    @Override
    public void onClick(View view) {
        // The cast throws if contactListView.context is not an Activity. The answer comes back to
        // that Activity's onRequestPermissionsResult with request code 0.
        ActivityCompat.requestPermissions((Activity) contactListView.context, new String[]{Manifest.permission.READ_CONTACTS}, 0);
    }
}
