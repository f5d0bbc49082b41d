/*
 * Contract for turning a settings JSON object into a SettingsResult, with the time read from the
 * given context.
 */
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import results.SettingsResult;

public interface SettingsParser {

    SettingsResult parse(SettingsContext context, JSONObject json) throws JSONException;
}
