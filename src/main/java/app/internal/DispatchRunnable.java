/*
 * Runs one of several tasks chosen by the integer kind, reading its inputs from the untyped target
 * and argument fields. Kind 0 runs a runnable and then releases its scope. Kind 1 tells a
 * database's invalidation observers which tables changed. Any kind above 2 runs a callable and
 * stores its result or exception in a deferred value. Each caller must pair the kind with target
 * and argument objects of the types that branch casts to.
 */
package app.internal;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import database.AppDatabase;
import database.AppDatabase.ExcludedObserver;
import database.InvalidationTracker;

import concurrent.AtomicUtil;

import deferred.DeferredValue;
import deferred.DeferredValue.DeferredSetter;
import deferred.DeferredValue.DeferredState;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The scope is released in the finally block, so it is freed even when the
                // runnable throws.
                ExecutorHost.ReleasableScope scope = (ExecutorHost.ReleasableScope) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    scope.release();
                }
            case 1:
                InvalidationTracker invalidationTracker = ((AppDatabase) target).invalidationTracker;
                // The copy keeps the array's runtime type, so the cast to String[] only succeeds
                // when the argument really is a String array.
                String[] tables = (String[]) Arrays.copyOf((Object[]) argument, ((Object[]) argument).length);
                // The loop holds the observer map's own lock, so observers cannot be added or
                // removed while it walks them.
                synchronized (invalidationTracker.observerMap) {
                    for (Object next : invalidationTracker.observerMap) {
                        Map.Entry entry = (Map.Entry) next;
                        InvalidationTracker.Observer observer = (InvalidationTracker.Observer) entry.getKey();
                        InvalidationTracker.ObserverWrapper observerWrapper = (InvalidationTracker.ObserverWrapper) entry.getValue();
                        // Excluded observers are not notified.
                        if (!(observer instanceof ExcludedObserver)) {
                            observerWrapper.notifyTables(tables);
                        }
                    }
                }
                return;
            case 2:
                androidx.activity.f_2.j(target);
                throw null;
            default:
                Callable callable = (Callable) target;
                DeferredState deferredState = (DeferredState) argument;
                try {
                    Object result = callable.call();
                    DeferredValue owner = ((DeferredSetter) deferredState).owner;
                    // A null result is stored as the NULL sentinel, because null in the state slot
                    // means no value has been set yet.
                    if (result == null) {
                        result = AtomicUtil.NULL;
                    }
                    // The value is written only if the slot is still empty; when another result or
                    // exception got there first, this result is dropped and no waiters are woken.
                    if (AtomicUtil.STATE_UPDATER.compareAndSet(owner, null, result)) {
                        AtomicUtil.notifyWaiters(owner);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((DeferredSetter) deferredState).setException(e);
                    return;
                }
        }
    }

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
