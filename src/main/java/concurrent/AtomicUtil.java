package concurrent;

import deferred.DeferredValue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUtil {

    /** Stands for a null result, since a null value means not completed yet. */
    public static final Object NULL = new Object();

    public static final AtomicReferenceFieldUpdater<DeferredValue, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DeferredValue.class, Object.class, "value");

    /** Wakes the threads waiting in owner.get(). */
    public static void notifyWaiters(DeferredValue owner) {
        synchronized (owner) {
            owner.notifyAll();
        }
    }
}
