/*
 * Tests ExecutorHost's one-at-a-time hand-off and three kinds of DispatchRunnable, each driven by
 * calling run() directly. Kind 1 notifies the database's invalidation observers of changed tables.
 * Kind 2 throws. Kind 3 runs a Callable and completes a DeferredValue through its setter. The
 * serial test owns the underlying queue, so it decides by hand when each handed-on task runs.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import database.AppDatabase;
import database.InvalidationTracker;
import deferred.DeferredValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class DispatchRunnableTest {

    @Test
    public void serialExecutorRunsTasksInOrderEvenWhenOneThrows() {
        // Every task the host hands on lands in this deque, so nothing runs until the test polls
        // it.
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        ExecutorHost host = new ExecutorHost(pending::add);
        List<String> ran = new ArrayList<>();
        host.execute(() -> ran.add("a"));
        host.execute(() -> {
            ran.add("b");
            throw new IllegalStateException();
        });
        host.execute(() -> ran.add("c"));
        // Only one task is handed on at a time; each release hands on the next.
        assertEquals(1, pending.size());
        pending.poll().run();
        assertEquals(1, pending.size());
        // The second task's exception escapes run(), yet a third task is still queued afterwards.
        // So the host hands on the next task even when one fails; otherwise poll would return null
        // at the next line.
        assertThrows(IllegalStateException.class, () -> pending.poll().run());
        pending.poll().run();
        assertTrue(pending.isEmpty());
        assertEquals(Arrays.asList("a", "b", "c"), ran);
    }

    /**
     * Observer that keeps every set of tables it is told about, in call order.
     */
    static final class Recorder extends InvalidationTracker.Observer {
        final List<Set<String>> calls = new ArrayList<>();

        Recorder(String... tables) {
            super(tables);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            calls.add(tables);
        }
    }

    @Test
    public void notifiesEachObserverOfTheTablesItWatches() {
        AppDatabase database = new AppDatabase();
        Recorder users = new Recorder("users", "items", "orders");
        Recorder other = new Recorder("other");
        List<Set<String>> excludedCalls = new ArrayList<>();
        AppDatabase.ExcludedObserver excluded = new AppDatabase.ExcludedObserver("users") {
            @Override
            public void onInvalidated(Set<String> tables) {
                excludedCalls.add(tables);
            }
        };
        database.invalidationTracker.addObserver(users);
        database.invalidationTracker.addObserver(other);
        database.invalidationTracker.addObserver(excluded);

        // The names come in mixed case, and "tags" is watched by no one. The users observer must
        // get exactly one call with the lowercase set {users, items}. The observer watching only
        // "other" must get nothing, and so must the excluded observer, even though it names
        // "users".
        new DispatchRunnable(1, database, new String[] {"USERS", "Items", "tags"}).run();

        assertEquals(Arrays.asList(new HashSet<>(Arrays.asList("users", "items"))), users.calls);
        assertTrue(other.calls.isEmpty());
        assertTrue(excludedCalls.isEmpty());
    }

    @Test
    public void kindTwoThrows() {
        // Kind 2 fails on run whatever its arguments, here "x" and null.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(2, "x", null).run());
    }

    @Test
    public void completesADeferredValueOnce() throws Exception {
        DeferredValue<String> value = new DeferredValue<>();
        DeferredValue.DeferredSetter setter = new DeferredValue.DeferredSetter(value);
        List<Object> got = new ArrayList<>();
        Thread waiting = new Thread(() -> {
            try {
                got.add(value.get());
            } catch (Exception e) {
                got.add(e);
            }
        });
        waiting.start();
        // Spins until the reader is blocked inside get(), so the value is completed while someone
        // waits, not before.
        while (waiting.getState() != Thread.State.WAITING) {
            Thread.yield();
        }
        new DispatchRunnable(3, (Callable<String>) () -> "done", setter).run();
        waiting.join(5000);
        assertEquals(Arrays.asList("done"), got);
        // A second completion through the same setter is ignored, and the first value stays.
        new DispatchRunnable(3, (Callable<String>) () -> "again", setter).run();
        assertEquals("done", value.get());

        DeferredValue<String> empty = new DeferredValue<>();
        // A null result still counts as completion: get returns null instead of blocking.
        new DispatchRunnable(3, (Callable<String>) () -> null, new DeferredValue.DeferredSetter(empty)).run();
        assertNull(empty.get());

        DeferredValue<String> failed = new DeferredValue<>();
        Exception cause = new Exception("no");
        new DispatchRunnable(3, (Callable<String>) () -> {
            throw cause;
        }, new DeferredValue.DeferredSetter(failed)).run();
        // A thrown exception completes the value exceptionally, and get wraps that same exception
        // object as the cause of an ExecutionException.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
