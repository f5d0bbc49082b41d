package crash;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Remembers the objects whose handling failed, so that they are left alone from then on. */
public final class CrashGuard {

    static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object object) {
        return crashing.contains(object);
    }

    public static void record(Object object, Throwable failure) {
        crashing.add(object);
        Log.e("CrashGuard", "Failure handling " + object, failure);
    }
}
