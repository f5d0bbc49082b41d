/*
 * Names the app that events come from by its package name.
 */
package sdk;

import android.content.Context;

/** The app the events come from. */
public final class AppInfo {

    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Reads the package name from the given Context.
     */
    public static AppInfo create(Context context) {
        return new AppInfo(context.getPackageName());
    }
}
