package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A long press on a contact row opens the dialer with the number, to edit before calling. */
public final class ContactDialLongClickListener implements View.OnLongClickListener {
    public final ContactsListAdapter a;
    public final int b;
    public final Contact c;
    public final ContactRowHolder d;

    public ContactDialLongClickListener(ContactsListAdapter section, int position, Contact contact, ContactRowHolder holder) {
        this.a = section;
        this.b = position;
        this.c = contact;
        this.d = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            d.itemView.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + c.b))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
        return true;
    }
}
