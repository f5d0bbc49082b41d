package com.facebook;

import android.content.Context;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's globals: the enabled logging behaviours and the application context. */
public final class n_2 {

    public static final HashSet<f0_2> a = new HashSet<>();

    /** Null until the SDK is initialized with the application context. */
    public static volatile Context i;
}
