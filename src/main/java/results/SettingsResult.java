package results;

/** Parsed settings: how long to cache them, and when they expire. */
public final class SettingsResult {

    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public SettingsResult(int cacheDurationSeconds, long expiresAtMillis) {
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
