/*
 * Version-3 parser that turns the settings JSON into a SettingsResult holding the cache duration
 * and expiry time, with the current time taken from the SettingsContext.
 */
package parsing;

import org.json.JSONException;
import org.json.JSONObject;

import fallback.DefaultSettingsParser;
import results.SettingsResult;
import settings.SettingsContext;
import settings.SettingsParser;

/** Settings version 3: cache_duration in seconds, and expires_at or else now plus that duration. */
public final class SettingsParserV3 implements SettingsParser {

    public final int kind;

    public SettingsParserV3(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsResult parse(SettingsContext context, JSONObject json) throws JSONException {
        // Without cache_duration, the 3600-second default of DefaultSettingsParser applies.
        int cacheDuration = json.optInt("cache_duration", DefaultSettingsParser.CACHE_DURATION_SECONDS);
        // expires_at is used as given. Otherwise, with a duration of 3600, the expiry is now plus
        // 3,600,000 ms; 1000L makes the product long, so large durations don't overflow int.
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : context.currentTimeMillis() + cacheDuration * 1000L;
        return new SettingsResult(cacheDuration, expiresAt);
    }
}
