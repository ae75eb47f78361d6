package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;

import com.selsalor.computerlauncher.customview.ContactListView;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Puts the loaded contact sections into the list, or shows the no-contact text when there are none. */
public final class ContactSectionsConsumer implements Consumer<List<ContactsListAdapter>> {
    public final ContactListView a;
    public final Context b;

    public ContactSectionsConsumer(ContactListView contactListView, Context context) {
        this.a = contactListView;
        this.b = context;
    }

    @Override
    public void accept(List<ContactsListAdapter> sections) {
        a.adapter.removeAllSections();
        for (ContactsListAdapter section : sections) {
            a.adapter.addSection(section);
        }
        a.contactList.setAdapter(a.adapter);
        a.emptyView.setText(b.getString(R.string.contacts_empty));
        a.emptyView.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
