/*
 * Writes each message to Logcat at debug level, under the tag fixed at construction.
 */
package logging;

import android.util.Log;

public final class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
