/*
 * Turns each edit of the contacts search box into a filter pass over every section of the list's
 * adapter, then redraws the list once.
 */
package com.google.android.gms.dynamic;

import android.text.Editable;
import android.text.TextWatcher;

import com.selsalor.computerlauncher.customview.ContactListView;

/** The contacts search field: each change filters every section by the lowercased text. */
public final class ContactSearchWatcher implements TextWatcher {
    public final ContactListView contactListView;

    public ContactSearchWatcher(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // filter compares against names that are lowercased and stripped of combining marks, so
        // the query is lowercased and passed through SearchListener.unaccented first.
        String query = SearchListener.unaccented(s.toString().toLowerCase());
        // Every section in the adapter must implement SearchListener, or the cast throws. Each
        // filter call also resets that section's visible flag.
        for (HeaderAdapterBase section : contactListView.adapter.sections) {
            ((SearchListener) section).filter(query);
        }
        // A full refresh is used because item counts and section visibility can all change in one
        // edit.
        contactListView.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
