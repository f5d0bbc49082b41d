package events;

import java.util.HashMap;
import java.util.List;

/** Events to add, by key. */
public final class EventMap {

    public final HashMap<EventKey, List<EventItem>> map = new HashMap<>();
}
