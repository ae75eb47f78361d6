package com.google.android.gms.dynamic;

import com.google.android.material.textfield.TextInputLayout;

/** Material's end-icon delegate (package-private there) as the classes here see it: the layout it serves. */
public class EndIconHost {
    public TextInputLayout textInputLayout;
}
