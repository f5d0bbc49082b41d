package database;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.HashSet;
import java.util.Set;

/** Tells observers which of the tables they watch have changed. */
public class InvalidationTracker {

    /** Each observer with its wrapper; also the lock for changing or notifying them. */
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();

    public void addObserver(Observer observer) {
        synchronized (observerMap) {
            observerMap.putIfAbsent(observer, new ObserverWrapper(observer));
        }
    }

    public abstract static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        /** Calls the observer with the tables it watches among these, ignoring case; not at all when there are none. */
        public void notifyTables(String[] tables) {
            Set<String> invalidated = new HashSet<>();
            for (String table : tables) {
                for (String watched : observer.tables) {
                    if (watched.equalsIgnoreCase(table)) {
                        invalidated.add(watched);
                    }
                }
            }
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }
}
