package com.google.android.gms.dynamic;

import com.google.android.material.shadow.ShadowRenderer;

/** Material's ShadowRenderer under the short name its pieces use. */
public class zr0 extends ShadowRenderer {
}
