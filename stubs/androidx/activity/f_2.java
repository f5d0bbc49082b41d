package androidx.activity;

/**
 * Stand-in for a minified library helper that never returns: DispatchRunnable follows its call
 * with throw null.
 */
public final class f_2 {

    public static void j(Object target) {
        throw new IllegalStateException(String.valueOf(target));
    }
}
