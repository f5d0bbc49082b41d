package fallback;

import org.json.JSONObject;

import results.SettingsResult;
import settings.SettingsContext;
import settings.SettingsParser;

/** For versions it doesn't know: the defaults, cached for an hour from now. */
public final class DefaultSettingsParser implements SettingsParser {

    public static final int CACHE_DURATION_SECONDS = 3600;

    @Override
    public SettingsResult parse(SettingsContext context, JSONObject json) {
        return new SettingsResult(CACHE_DURATION_SECONDS, context.currentTimeMillis() + CACHE_DURATION_SECONDS * 1000L);
    }
}
