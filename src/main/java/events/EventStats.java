package events;

import java.util.ArrayList;
import java.util.List;

import sdk.AppInfo;

/** The events collected for one key, with the app and the device they come from. */
public final class EventStats {

    public final AppInfo appInfo;
    public final String deviceId;
    public final List<EventItem> events = new ArrayList<>();

    public EventStats(AppInfo appInfo, String deviceId) {
        this.appInfo = appInfo;
        this.deviceId = deviceId;
    }

    public synchronized void add(EventItem item) {
        events.add(item);
    }

    public synchronized int size() {
        return events.size();
    }
}
