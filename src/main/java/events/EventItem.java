/*
 * Immutable event that carries only its name.
 */
package events;

/** One app event. */
public final class EventItem {

    public final String name;

    public EventItem(String name) {
        this.name = name;
    }
}
