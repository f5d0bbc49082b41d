package deferred;

import concurrent.AtomicUtil;

import java.util.concurrent.ExecutionException;

/** A value that is completed once; get() waits for it. */
public class DeferredValue<V> {

    /** Null until completed; then the value, AtomicUtil.NULL or a Failure. */
    public volatile Object value;

    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result == AtomicUtil.NULL ? null : (V) result;
    }

    public interface DeferredState {
    }

    /** Completes its owner with a callable's outcome. */
    public static final class DeferredSetter implements DeferredState {
        public final DeferredValue owner;

        public DeferredSetter(DeferredValue owner) {
            this.owner = owner;
        }

        public void setException(Throwable cause) {
            if (AtomicUtil.STATE_UPDATER.compareAndSet(owner, null, new Failure(cause))) {
                AtomicUtil.notifyWaiters(owner);
            }
        }
    }

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
