/*
 * A long press on a contact row opens the dial screen with that contact's number filled in.
 * ContactsListAdapter.bindItem makes a new listener on each bind, so the contact it holds is the
 * one last bound to the row.
 */
package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A long press on a contact row opens the dialer with the number, to edit before calling. */
public final class ContactDialLongClickListener implements View.OnLongClickListener {
    public final ContactsListAdapter section;
    public final int position;
    public final Contact contact;
    public final ContactRowHolder holder;

    public ContactDialLongClickListener(ContactsListAdapter section, int position, Contact contact, ContactRowHolder holder) {
        this.section = section;
        this.position = position;
        this.contact = contact;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            // The number goes in unescaped after "tel:". FLAG_ACTIVITY_NEW_TASK means the start
            // does not depend on the row's context being an Activity. When no app handles
            // ACTION_DIAL, the exception is dropped and nothing opens.
            holder.itemView.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.b))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
        // Returning true consumes the long press even when no dialer opened, so no click follows
        // it.
        return true;
    }
}
