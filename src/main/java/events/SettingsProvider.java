package events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SettingsProvider {

    /** The anonymous device id: made on the first call and kept in SharedPreferences. */
    public static synchronized String get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("events", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymous_id", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
