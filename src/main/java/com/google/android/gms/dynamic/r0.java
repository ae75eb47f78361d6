package com.google.android.gms.dynamic;

import androidx.appcompat.app.AppCompatActivity;

public class r0 extends AppCompatActivity {
}
