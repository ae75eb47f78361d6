package com.google.android.gms.dynamic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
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

import com.selsalor.computerlauncher.activity.HideAppsActivity;
import com.selsalor.computerlauncher.darkmode.R;

import java.util.Objects;

/**
 * Settings screen for the password and fingerprint options that guard the hidden-apps list.
 */
public class ml1 extends g52 {

  public static final int u0 = 0;
  public mq q0;
  public wp.c t0;
  public boolean p0 = false;
  public boolean r0 = false;
  public boolean s0 = false;

  @Override public int V0() {
    return R.xml.pref_secure;
  }

  @Override public boolean X0() {
    return true;
  }

  @Override public h52 U0(Context context) {
    return k0 != null ? (AppPreferences) k0 : new AppPreferences(context);
  }

  @Override public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // r0 needs both a non-empty stored password and C(); if either is missing, the hidden list
    // opens without any password prompt.
    r0 = !TextUtils.isEmpty(AppPreferences.getInstance().J()) && AppPreferences.getInstance().C();
    s0 = AppPreferences.getInstance().B();
    Context context = m();
    Objects.requireNonNull(context);
    wp biometricPrompt;

    // From API 23 on, a keystore-backed prompt is built. Older versions get the aq implementation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      lq cryptoFactory = new lq();
      kq keyStoreHelper = new kq(context);
      tp cipherProvider = new tp(keyStoreHelper, null, null);
      op keyProvider = new op(cipherProvider);
      sp cryptoProvider = new sp(cryptoFactory, null, null);
      biometricPrompt = new zp(context, keyProvider, cryptoProvider);
    } else {
      biometricPrompt = new aq();
    }

    q0 = new oq(biometricPrompt);
    final String title = B().getString(R.string.finger_print_title);
    final String description = B().getString(R.string.finger_print_contain);
    final String cancel = B().getString(android.R.string.cancel);
    // The prompt texts are resolved once per view creation and reused for every fingerprint
    // request from the hidden-apps entry.
    t0 = new wp.c(this, title, description, cancel, null, false, false, null);

    final Preference preference = b("pref_enable_finger_print_hide");
    // When a.b() is false, the fingerprint preference's r flag is cleared and the preference is
    // refreshed. A preference already cleared is left alone.
    if (!((oq) q0).a.b() && preference != null && preference.r) {
      preference.r = false;
      preference.m(preference.K());
      preference.l();
    }

    return super.V(inflater, container, savedInstanceState);
  }

  @Override public void p0(View view, Bundle savedInstanceState) {
    super.p0(view, savedInstanceState);
  }

  @Override public void Y0(SharedPreferences sharedPreferences, String key) {
    super.Y0(sharedPreferences, key);
  }

  /**
   * Returns true for handled password and hidden-apps clicks. Returns null for every other key,
   * including the checkbox keys after their dialog opens.
   */
  @Override public Boolean Z0(Preference preference, String key, int keyId) {
    if (keyId == R.string.pref_change_pass_word) {
      // With no stored password the dialog hides the old-password field (type 1); otherwise the
      // old password must be entered (type 2).
      if (TextUtils.isEmpty(((AppPreferences) k0).J())) {
        h1(1);
      } else {
        h1(2);
      }
      return true;
    }

    if (keyId == R.string.pref_enable_pass_word) {
      // Toggling either password option asks for the password only when one is stored; with none,
      // no dialog is shown.
      if (!TextUtils.isEmpty(((AppPreferences) k0).J())) {
        g1((CheckBoxPreference) preference, 1);
      }
      return null;
    }
    if (keyId == R.string.pref_enable_pass_word_hide) {
      if (!TextUtils.isEmpty(((AppPreferences) k0).J())) {
        g1((CheckBoxPreference) preference, 2);
      }
      return null;
    }

    if (keyId == R.string.pref_enable_finger_print_hide) {
      // When a.a() is false, a toast asks the user to enroll a fingerprint and the checkbox is
      // unchecked again.
      if (!((oq) q0).a.a()) {
        Toast.makeText(m(), R.string.explore_finger_print_enroll, Toast.LENGTH_SHORT).show();
        ((CheckBoxPreference) preference).M(false);
        return null;
      }

      if (TextUtils.isEmpty(((AppPreferences) k0).J())) {
        return null;
      }
      final CheckBoxPreference finalPreference = (CheckBoxPreference) preference;
      // p0 is reset before the dialog, so its listeners always start from false.
      p0 = false;
      AlertDialog.Builder builder = new AlertDialog.Builder(j());
      Context context = m();
      Objects.requireNonNull(context);
      builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
      View customView =
         LayoutInflater.from(m()).inflate(R.layout.include_edittext_view, null);
      AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
      editText.setHint(m().getString(R.string.explore_enter_pass_word));
      // Digits only, shown masked.
      editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      builder.setView(customView);
      builder.setPositiveButton(android.R.string.ok, new wk1(this, editText));
      builder.setNegativeButton(android.R.string.cancel, sk1.d);
      builder.setOnDismissListener(new xk1(this, finalPreference));
      builder.show();
      return null;
    }

    if (keyId == R.string.pref_key__hidden_apps) {
      if (!s0) {
        // password enabled or disable
        if (!r0) {
          Intent intent = new Intent(j(), HideAppsActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          M0(intent);
        } else {
          i1();
        }
      } else {
        // Falls back to the password dialog when no authenticator exists or either a.a() or a.d()
        // is false.
        if (q0 == null || !((oq) q0).a.a() || !((oq) q0).a.d()) {
          i1();
          return true;
        }

        wp.c promptInfo = this.t0;
        oq authenticator = (oq) this.q0;
        Objects.requireNonNull(authenticator);
        // Opens the hidden apps once the fingerprint prompt reports success
        vz1 observer = new vz1() {
          // Errors and completion are ignored, so a failed or cancelled prompt leaves the hidden
          // list closed.
          @Override public void a(Throwable e) {
          }

          @Override public void b() {
          }

          @Override
          public void d(Object result) {
            if (((wp.e) result).a == wp.f.SUCCESS) {
              Intent intent = new Intent(ml1.this.j(), HideAppsActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              ml1.this.M0(intent);
            }
          }
        };
        try {
          // The observer is handed its emitter before authentication starts.
          iy1 emitter = new iy1<>(observer);
          observer.c(emitter);
          try {
            // The callback is kept in authenticator.b. A failure while starting the prompt goes to
            // the emitter instead of being thrown.
            nq callback = authenticator.b = new nq(emitter);
            authenticator.a.c(promptInfo, callback);
          } catch (Throwable e) {
            k80.Y1(e);
            emitter.b(e);
          }
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          k80.Y1(e);
          k80.t1(e);
          NullPointerException npe =
             new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
      }
      return true;
    }

    return null;
  }

  /**
   * Asks for the stored password before a checkbox change. Type 1 comes from the password option
   * and type 2 from the hidden-password option; the dismiss listener receives both.
   */
  public final void g1(final CheckBoxPreference finalPreference, final int type) {
    p0 = false;
    AlertDialog.Builder builder = new AlertDialog.Builder(j());
    Context context = m();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
    View customView =
       LayoutInflater.from(m()).inflate(R.layout.include_edittext_view, null);
    AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
    editText.setHint(m().getString(R.string.explore_enter_pass_word));
    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new al1(this, editText));
    builder.setNegativeButton(android.R.string.cancel, tk1.d);
    builder.setOnDismissListener(new vk1(this, type, finalPreference));
    builder.show();
  }

  /**
   * Set or change password dialog. Type 1 hides the old-password field because no password is
   * stored yet; type 2 requires it.
   */
  public final void h1(final int type) {
    AlertDialog.Builder builder = new AlertDialog.Builder(j());
    Context context = m();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_change_pass_word));
    View customView =
       LayoutInflater.from(m()).inflate(R.layout.include_add_password, null);
    final AppCompatEditText oldPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_0);
    final AppCompatEditText newPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_1);
    final AppCompatEditText cfrPw = (AppCompatEditText) customView.findViewById(R.id.edt_pw_2);
    if (type == 1) {
      oldPw.setVisibility(View.GONE);
    }
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new zk1(this, type, newPw, cfrPw, oldPw));
    builder.setNegativeButton(android.R.string.cancel, bl1.d);
    builder.show();
  }

  /**
   * Password prompt that guards opening the hidden-apps list.
   */
  public final void i1() {
    AlertDialog.Builder builder = new AlertDialog.Builder(j());
    Context context = m();
    Objects.requireNonNull(context);
    builder.setTitle(context.getString(R.string.explore_enter_pass_word_sum));
    Context inflaterContext = m();
    Objects.requireNonNull(inflaterContext);
    View customView =
       LayoutInflater.from(inflaterContext).inflate(R.layout.include_edittext_view, null);
    final AppCompatEditText editText = (AppCompatEditText) customView.findViewById(R.id.edt_input);
    Context hintContext = m();
    Objects.requireNonNull(hintContext);
    editText.setHint(hintContext.getString(R.string.explore_enter_pass_word));
    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    builder.setView(customView);
    builder.setPositiveButton(android.R.string.ok, new yk1(this, editText));
    builder.setNegativeButton(android.R.string.cancel, dl1.d);
    // Created rather than shown, so the focus listener and focus request are in place before the
    // dialog appears.
    final AlertDialog dialog = builder.create();

    editText.setOnFocusChangeListener(new cl1(this, editText));
    editText.requestFocus();
    dialog.show();
  }
}
