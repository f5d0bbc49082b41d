package database;

/** The app's database, as far as its invalidation tracker goes. */
public class AppDatabase {

    public final InvalidationTracker invalidationTracker = new InvalidationTracker();

    /** An observer that is left out when the tables a DispatchRunnable carries are notified. */
    public abstract static class ExcludedObserver extends InvalidationTracker.Observer {
        public ExcludedObserver(String... tables) {
            super(tables);
        }
    }
}
