/*
 * Turns a tap on a contact into a phone call to that contact's number. It first tries a direct
 * call intent, and swaps in RequestPermissionActivity with a permission action when the call
 * permission is missing. If starting that activity throws, it opens the dialer with the same
 * number instead. If that also throws, it shows a long error toast.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selsalor.computerlauncher.activity.RequestPermissionActivity;
import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.darkmode.R;

public final class CallClickListener implements View.OnClickListener {
    public final ContactsListAdapter adapter;
    public final int position;
    public final Contact contact;

    @Override
    public final void onClick(View view) {
        // adapter.i must be a ContactListView; this cast sits outside the try, so any other
        // type throws.
        ContactListView contactListView = (ContactListView) adapter.i;
        // Used unchanged as the tel: URI body for both the call attempt and the dial attempt.
        String phoneNumber = contact.b;
        try {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setFlags(268435456);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // Without the call permission, ask for it instead of calling
            if (!AppUtils.hasCallPhonePermission(contactListView.context)) {
                // This replacement intent carries no tel: data, so the number is not passed to the
                // permission screen.
                intent = new Intent(contactListView.context, RequestPermissionActivity.class);
                intent.addFlags(805306368);
                intent.setAction("INTENT_EXTRA_CALL_PHONE_PERMISSION");
            }
            contactListView.context.startActivity(intent);
        } catch (Exception e) {
            // Fall back to the dialer
            try {
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setFlags(268435456);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                contactListView.context.startActivity(intent);
            } catch (Exception dialException) {
                // Reached only after the call or permission launch and then the dial launch have
                // both thrown.
                Context context = contactListView.context;
                Toast.makeText(context, context.getString(R.string.toast_backup_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    public CallClickListener(ContactsListAdapter adapter, int position, Contact contact) {
        this.adapter = adapter;
        this.position = position;
        this.contact = contact;
    }
}
