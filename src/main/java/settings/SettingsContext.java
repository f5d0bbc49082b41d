package settings;

/** What settings are parsed with: the clock. */
public class SettingsContext {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
