/*
 * Fills FTPView's twelve bound views from a source view as soon as the binding is constructed.
 * Each field is assigned the result of dp.a, called with the source, the layout id from the
 * matching @BindView annotation, a label naming the field, and the class expected for it. All
 * fields take TextView except cbAnonymous, which takes CheckBox.
 */
package com.selsalor.computerlauncher.ftp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class FTPView_ViewBinding implements Unbinder {
  public FTPView_ViewBinding(FTPView target, View source) {
    target.status = dp.a(source, R.id.ftp_status, "field 'status'", TextView.class);
    target.username = dp.a(source, R.id.ftp_username, "field 'username'", TextView.class);
    target.usernameTitle = dp.a(source, R.id.ftp_username_title, "field 'usernameTitle'", TextView.class);
    target.passwordTitle = dp.a(source, R.id.ftp_password_title, "field 'passwordTitle'", TextView.class);
    target.password = dp.a(source, R.id.ftp_password, "field 'password'", TextView.class);
    target.path = dp.a(source, R.id.ftp_path, "field 'path'", TextView.class);
    target.pathTitle = dp.a(source, R.id.ftp_path_title, "field 'pathTitle'", TextView.class);
    target.address = dp.a(source, R.id.ftp_address, "field 'address'", TextView.class);
    target.action = dp.a(source, R.id.action, "field 'action'", TextView.class);
    target.warning = dp.a(source, R.id.ftp_warning, "field 'warning'", TextView.class);
    // The id ftp_guild is paired with the field guideText, and the label uses the field's name,
    // not the id.
    target.guideText = dp.a(source, R.id.ftp_guild, "field 'guideText'", TextView.class);
    target.cbAnonymous = dp.a(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
