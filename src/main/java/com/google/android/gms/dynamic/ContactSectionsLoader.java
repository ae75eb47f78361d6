/*
 * Reads the contacts provider's phone table, which has one row per phone number, so a contact with
 * two numbers gives two rows. The rows are grouped into ContactsListAdapter sections that all
 * share one listener. As a Callable it runs on whatever thread the caller chooses, and its list
 * feeds ContactSectionsConsumer.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.selsalor.computerlauncher.customview.ContactListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads the phone numbers of the device's contacts, sorted by name, into one section per first
 * letter ("#" for names that don't start with a letter). Runs off the main thread.
 */
public final class ContactSectionsLoader implements Callable<List<ContactsListAdapter>> {
    public final ContactListView contactListView;
    public final Context context;
    public final ContactsListAdapter.a listener;

    public ContactSectionsLoader(ContactListView contactListView, Context context, ContactsListAdapter.a listener) {
        this.contactListView = contactListView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public List<ContactsListAdapter> call() {
        // LinkedHashMap keeps sections in the order their first contact appears in the sorted
        // cursor. For the names "1Al", "Bea" and "~Cy", "#" comes first and holds 1Al and ~Cy,
        // then "B" follows.
        Map<String, List<Contact>> byLetter = new LinkedHashMap<>();
        String[] columns = {Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI};
        // try-with-resources closes the cursor. A null cursor skips the loop, and the method
        // returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, columns, null, null,
                Phone.DISPLAY_NAME + " COLLATE NOCASE ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Rows without a name are dropped, because charAt(0) here and in
                // ContactsListAdapter.bindItem needs at least one character.
                if (name == null || name.isEmpty()) continue;
                String photo = cursor.getString(2);
                char first = Character.toUpperCase(name.charAt(0));
                // Upper-casing puts "anna" and "Anna" in the same section "A".
                String letter = Character.isLetter(first) ? String.valueOf(first) : "#";
                if (!byLetter.containsKey(letter)) byLetter.put(letter, new ArrayList<>());
                byLetter.get(letter).add(new Contact(name, cursor.getString(1), photo == null ? null : Uri.parse(photo)));
            }
        }
        List<ContactsListAdapter> sections = new ArrayList<>();
        for (Map.Entry<String, List<Contact>> entry : byLetter.entrySet()) {
            // Each section gets the shared listener. ContactsListAdapter attaches row click
            // handlers only when that listener is non-null.
            sections.add(new ContactsListAdapter(entry.getKey(), entry.getValue(), listener));
        }
        return sections;
    }
}
