/*
 * Takes the sections built by ContactSectionsLoader and puts them into the contact list's adapter
 * in place of any earlier ones. As an RxJava Consumer it runs on whatever thread the subscription
 * delivers results.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;

import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Puts the loaded contact sections into the list, or shows the no-contact text when there are none. */
public final class ContactSectionsConsumer implements Consumer<List<ContactsListAdapter>> {
    public final ContactListView contactListView;
    public final Context context;

    public ContactSectionsConsumer(ContactListView contactListView, Context context) {
        this.contactListView = contactListView;
        this.context = context;
    }

    @Override
    public void accept(List<ContactsListAdapter> sections) {
        // Clearing first stops a reload from appending a second copy of every section.
        contactListView.adapter.removeAllSections();
        for (ContactsListAdapter section : sections) {
            contactListView.adapter.addSection(section);
        }
        // Setting the adapter again makes the RecyclerView rebind from the new sections.
        contactListView.contactList.setAdapter(contactListView.adapter);
        contactListView.emptyView.setText(context.getString(R.string.contacts_empty));
        // The empty text shows only when no section was built. That happens when no contact row
        // has a non-empty name.
        contactListView.emptyView.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
