package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class FeedbackText {

    /** The feedback mail's body: room to write, then the app version, Android version and device. */
    public static String create(Context context) {
        String appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "unknown";
        }
        return "\n\n---\nApp version: " + appVersion + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
