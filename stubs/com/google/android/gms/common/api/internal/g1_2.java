package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' connection callbacks (a minified interface). */
public interface g1_2 {

    void a(Bundle connectionHint);

    void e(ConnectionResult result);

    void h(int cause, boolean flag);
}
