/*
 * Runs the launcher's security settings screen, which covers a password, a password lock for the
 * hidden app list and a fingerprint lock for it. onCreateView reads the stored lock state into
 * hiddenAppsLocked and s0, builds the fingerprint authenticator q0 and its prompt t0, and disables
 * the fingerprint option on devices without the hardware. Clicks are routed by key resource id to
 * one of three dialogs: h1 sets or changes the password, g1 asks for it before a checkbox option
 * changes, and i1 asks for it before the hidden apps open. When fingerprint locking is on, the
 * hidden apps open through the fingerprint prompt instead. Password changes are passed on to the
 * running HomeActivity from onPreferenceChanged, and the click handling relies on q0 and t0 being
 * set in onCreateView first.
 */
package com.google.android.gms.dynamic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import co.infinum.goldfinger.Goldfinger;
import co.infinum.goldfinger.rx.RxGoldfinger;
import com.selsalor.computerlauncher.activity.HideAppsActivity;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

import io.reactivex.observers.DisposableObserver;

public class SecureSettingsFragment extends BasePreferenceFragment {

  public static final int u0 = 0;
  /**
   * Built in onCreateView; the fingerprint option and the hidden apps entry query it for hardware,
   * enrollment and authentication.
   */
  public RxGoldfinger q0;
  /**
   * Prompt with the fingerprint title, description and a cancel button, passed to q0.authenticate
   * when the hidden apps are opened by fingerprint.
   */
  public Goldfinger.PromptParams t0;
  /**
   * Reset to false each time a password check dialog opens, in g1 and in the fingerprint branch.
   */
  public boolean p0 = false;
  /**
   * Read only in onCreateView; decides whether a hidden apps click without fingerprint opens the
   * list directly or first shows i1.
   */
  public boolean hiddenAppsLocked = false;
  /**
   * Taken from isFingerprintHideEnabled in onCreateView; when true, the hidden apps click takes
   * the fingerprint path.
   */
  public boolean s0 = false;

  @Override public int getPreferenceResource() {
    return R.xml.pref_secure;
  }

  @Override public boolean showDividers() {
    return true;
  }

  /**
   * Reuses the backend already set, if there is one, and otherwise builds a new AppPreferences for
   * the given context.
   */
  @Override public SharedPreferencesBackend getAppSettings(Context context) {
    return appSettings != null ? (AppPreferences) appSettings : new AppPreferences(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // hiddenAppsLocked needs both a non-empty stored password and isPasswordHideEnabled(); if either is missing, the hidden list
    // opens without any password prompt.
    hiddenAppsLocked = !TextUtils.isEmpty(AppPreferences.getInstance().getPassword()) && AppPreferences.getInstance().isPasswordHideEnabled();
    s0 = AppPreferences.getInstance().isFingerprintHideEnabled();
    Context context = getContext();
    // Throws when the fragment has no context, before any authenticator or prompt is built.
    Objects.requireNonNull(context);

    // A new authenticator is built on every onCreateView, replacing the previous one.
    q0 = new RxGoldfinger.Builder(context).build();
    final String title = getResources().getString(R.string.finger_print_title);
    final String description = getResources().getString(R.string.finger_print_contain);
    final String cancel = getResources().getString(android.R.string.cancel);
    // The fragment is handed to the prompt builder as its host.
    t0 = new Goldfinger.PromptParams.Builder(this).title(title).description(description).negativeButtonText(cancel).build();

    final Preference preference = findPreference("pref_enable_finger_print_hide");
    // Without fingerprint hardware the fingerprint preference is disabled.
    if (!q0.hasFingerprintHardware() && preference != null && preference.isEnabled()) {
      preference.setEnabled(false);
    }

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // The base class handles the change first, then the launcher is updated for the two password
    // keys.
    super.onPreferenceChanged(sharedPreferences, key);
    // the running launcher follows at once: This PC and Documents ask for the password, or no more
    if (key.equals("pref_enable_pass_word") || key.equals("pref_key__pass_word")) {
      // Any exception from updating the home screen is swallowed, so a setting change never fails
      // because of it.
      try {
        HomeActivity.placeholder.updatePasswordState();
      } catch (Exception ignored) {
      }
    }
  }

  @Override public Boolean onPreferenceClicked(Preference preference, String key, int keyId) {
    // Without a stored password, h1(1) sets a first one with the old-password field hidden.
    // Otherwise h1(2) also asks for the old password. Either way the click counts as handled.
    if (keyId == R.string.pref_change_pass_word) {
      if (TextUtils.isEmpty(((AppPreferences) appSettings).getPassword())) {
        h1(1);
      } else {
        h1(2);
      }
      return true;
    }

    // Both checkbox options ask for the password through g1 only when one is stored, passing 1 for
    // the general lock and 2 for the hidden-app lock. With no password they change without a
    // prompt, and both return null.
    if (keyId == R.string.pref_enable_pass_word) {
      if (!TextUtils.isEmpty(((AppPreferences) appSettings).getPassword())) {
        g1((CheckBoxPreference) preference, 1);
      }
      return null;
    }
    if (keyId == R.string.pref_enable_pass_word_hide) {
      if (!TextUtils.isEmpty(((AppPreferences) appSettings).getPassword())) {
        g1((CheckBoxPreference) preference, 2);
      }
      return null;
    }

    if (keyId == R.string.pref_enable_finger_print_hide) {
      // Without an enrolled fingerprint, a toast asks the user to enroll one and the checkbox is
      // unchecked again.
      if (!q0.hasEnrolledFingerprint()) {
        Toast.makeText(getContext(), R.string.explore_finger_print_enroll, Toast.LENGTH_SHORT).show();
        ((CheckBoxPreference) preference).setChecked(false);
        return null;
      }

      // With an enrolled fingerprint but no password, the checkbox changes without any dialog.
      if (TextUtils.isEmpty(((AppPreferences) appSettings).getPassword())) {
        return null;
      }
      // Builds the same entry dialog as g1, but its dismiss listener is tied to this fingerprint
      // checkbox.
      final CheckBoxPreference finalPreference = (CheckBoxPreference) preference;
      p0 = false;
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      Context context = getContext();
      Objects.requireNonNull(context);
      builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
      View customView =
         LayoutInflater.from(getContext()).inflate(R.layout.include_edittext_view, null);
      AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
      editText.setHint(getContext().getString(R.string.explore_enter_pass_word));
      // Numeric keypad with masked digits, the same input type as the other password dialogs.
      editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      builder.setView(customView);
      builder.setPositiveButton(android.R.string.ok, new PasswordOptionOkListener(this, editText));
      builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.d);
      builder.setOnDismissListener(new FingerprintPasswordDismissListener(this, finalPreference));
      builder.show();
      return null;
    }

    if (keyId == R.string.pref_key__hidden_apps) {
      if (!s0) {
        // password enabled or disable
        if (!hiddenAppsLocked) {
          Intent intent = new Intent(getActivity(), HideAppsActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          startActivity(intent);
        } else {
          i1();
        }
      } else {
        // Falls back to the password dialog when no authenticator exists, no fingerprint is
        // enrolled or none can authenticate.
        if (q0 == null || !q0.hasEnrolledFingerprint() || !q0.canAuthenticate()) {
          i1();
          return true;
        }

        // Local copies of the prompt and the authenticator that the subscription uses.
        Goldfinger.PromptParams promptInfo = this.t0;
        RxGoldfinger authenticator = this.q0;
        Objects.requireNonNull(authenticator);
        // Opens the hidden apps once the fingerprint prompt reports success
        DisposableObserver<Goldfinger.Result> observer = new DisposableObserver<Goldfinger.Result>() {
          // Errors and completion do nothing; a failed or cancelled prompt leaves the user on this
          // screen.
          @Override public void onError(Throwable e) {
          }

          @Override public void onComplete() {
          }

          @Override
          public void onNext(Goldfinger.Result result) {
            if (result.type() == Goldfinger.Type.SUCCESS) {
              Intent intent = new Intent(SecureSettingsFragment.this.getActivity(), HideAppsActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              SecureSettingsFragment.this.startActivity(intent);
            }
          }
        };
        // The prompt starts on subscription, and each result reaches onNext.
        authenticator.authenticate(promptInfo).subscribe(observer);
      }
      return true;
    }

    // Keys not handled here return null.
    return null;
  }

  /**
   * Shows a password entry dialog. type goes to the dismiss listener, and the click handler passes
   * 1 for pref_enable_pass_word and 2 for pref_enable_pass_word_hide.
   */
  public final void g1(final CheckBoxPreference finalPreference, final int type) {
    p0 = false;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    Context context = getContext();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
    View customView =
       LayoutInflater.from(getContext()).inflate(R.layout.include_edittext_view, null);
    AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
    editText.setHint(getContext().getString(R.string.explore_enter_pass_word));
    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new PasswordOptionOkListener(this, editText));
    builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.d);
    builder.setOnDismissListener(new PasswordCheckDismissListener(this, type, finalPreference));
    builder.show();
  }

  /**
   * Password dialog with old, new and confirmation fields, all handed to PasswordChangeListener
   * with type. Type 1 hides the old field because no password is stored yet.
   */
  public final void h1(final int type) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    Context context = getContext();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_change_pass_word));
    View customView =
       LayoutInflater.from(getContext()).inflate(R.layout.include_add_password, null);
    final AppCompatEditText oldPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_0);
    final AppCompatEditText newPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_1);
    final AppCompatEditText cfrPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_2);
    if (type == 1) {
      oldPw.setVisibility(View.GONE);
    }
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new PasswordChangeListener(this, type, newPw, cfrPw, oldPw));
    builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.d);
    builder.show();
  }

  /**
   * Password dialog shown before the hidden apps open. It uses create() so the field can get its
   * focus listener and take focus before show().
   */
  public final void i1() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    Context context = getContext();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
    Context inflaterContext = getContext();
    Objects.requireNonNull(inflaterContext);
    View customView =
       LayoutInflater.from(inflaterContext).inflate(R.layout.include_edittext_view, null);
    final AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
    Context hintContext = getContext();
    Objects.requireNonNull(hintContext);
    editText.setHint(hintContext.getString(R.string.explore_enter_pass_word));
    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new HiddenAppsPasswordListener(this, editText));
    builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.d);
    final AlertDialog dialog = builder.create();

    // The focus listener gets the field itself, and focus is requested before the dialog appears.
    editText.setOnFocusChangeListener(new PasswordFieldFocusListener(this, editText));
    editText.requestFocus();
    dialog.show();
  }
}
