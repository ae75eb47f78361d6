/*
 * Trims the dialog's text field and hands a new account record to the activity's repository, saved
 * on an IO thread, with the subscription kept in the activity's disposables.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.selsalor.computerlauncher.activity.AccountActivity;
import com.selsalor.computerlauncher.darkmode.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** OK of the new-account dialog: saves an account under the typed name; an empty name is refused. */
public final class NewAccountOkListener implements DialogInterface.OnClickListener {
    public final AccountActivity activity;
    public final AppCompatEditText input;

    public NewAccountOkListener(AccountActivity activity, AppCompatEditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null text counts as empty, and trimming means a name of only spaces, e.g. "  ", is
        // refused too.
        String name = input.getText() == null ? "" : input.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, R.string.account_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        LauncherAccount account = new LauncherAccount();
        account.b = name;
        // The creation time is the wall-clock milliseconds at the moment OK is pressed.
        account.j = System.currentTimeMillis();
        // subscribe() with no arguments ignores the result, so a failed save is not reported here
        // but goes to RxJava's global error handler.
        activity.disposables.add(activity.accountRepository.save(account).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
    }
}
