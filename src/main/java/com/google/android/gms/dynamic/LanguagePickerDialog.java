/*
 * Dialog fragment that lists languages from two parallel string arrays, showing the names, and
 * reports a tap to the callback f as a name and code pair.
 */
package com.google.android.gms.dynamic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.selsalor.computerlauncher.darkmode.R;

/**
 * The language picker: the tapped language goes to f.
 */
public class LanguagePickerDialog extends DialogFragment {
    /**
     * Set this before the user taps; while it is null a choice is silently dropped.
     */
    public LanguagePickedCallback f;

    public interface LanguagePickedCallback {
        void onLanguagePicked(String name, String code);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = getResources().getStringArray(R.array.entries__language);
        // Both arrays must be the same length and in the same order, because one index, which,
        // reads both; at which 2 the third name pairs with the third code.
        String[] codes = getResources().getStringArray(R.array.values__language);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pref_title__language)
                .setItems(names, (dialog, which) -> {
                    if (f != null) {
                        f.onLanguagePicked(names[which], codes[which]);
                    }
                })
                .create();
    }
}
