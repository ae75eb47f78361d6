/*
 * Fills five view fields of a WindowActionSettingsActivity in the constructor. Each comes from the
 * source view with an awas_ layout id, a field label and the expected view class. unbind has an
 * empty body, so the fields keep their values after unbinding.
 */
package com.selsalor.computerlauncher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.dp;
import com.selsalor.computerlauncher.darkmode.R;

public class WindowActionSettingsActivity_ViewBinding implements Unbinder {


  public WindowActionSettingsActivity_ViewBinding(WindowActionSettingsActivity target,
      View source) {


    // Each label names the target field it fills, in the form "field 'name'".
    target.mToolbar = dp.a(source, R.id.awas_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRCV = dp.a(source, R.id.awas_rcv, "field 'mRCV'", RecyclerView.class);
    target.mViewNone = dp.a(source, R.id.awas_none, "field 'mViewNone'", TextView.class);
    target.mBtnAdd = dp.a(source, R.id.awas_btn_add, "field 'mBtnAdd'", TextView.class);
    target.mBtnSave = dp.a(source, R.id.awas_save, "field 'mBtnSave'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
