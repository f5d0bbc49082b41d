package com.onesignal;

import android.os.PersistableBundle;

/** Stand-in for OneSignal's bundle helper: whether the job restores a notification. */
public final class l_2 {

    public static boolean a(PersistableBundle bundle) {
        return bundle.getBoolean("is_restoring", false);
    }
}
