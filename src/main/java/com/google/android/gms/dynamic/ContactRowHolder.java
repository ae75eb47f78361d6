/*
 * Holds the three views of one contact row. ContactsListAdapter.createItemHolder looks them up
 * once, so bindItem can refill them each time the row is reused.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.darkmode.R;

/** A contact row (item_contacts_list): the avatar, y the name, z the number. */
public class ContactRowHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView y;
    public final TextView z;

    public ContactRowHolder(View view) {
        super(view);
        // These ids must exist in item_contacts_list. A missing one leaves its field null, and
        // bindItem then fails when it sets text or loads the avatar.
        avatar = view.findViewById(R.id.contact_avatar);
        y = view.findViewById(R.id.contact_name);
        z = view.findViewById(R.id.contact_number);
    }
}
