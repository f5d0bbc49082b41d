/*
 * Groups events by application: equals and hashCode use only applicationId, and allow it to be
 * null, so two keys for the same app map to one HashMap entry.
 */
package events;

import java.util.Objects;

/** The application whose events are kept together. */
public final class EventKey {

    public final String applicationId;

    public EventKey(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventKey && Objects.equals(applicationId, ((EventKey) other).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(applicationId);
    }
}
