package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's globals: the application context. */
public final class n_2 {

    /** Null until the SDK is initialized with the application context. */
    public static volatile Context i;
}
