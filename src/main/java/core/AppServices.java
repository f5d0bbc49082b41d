package core;

/** The shared services that ServiceHolder holds. */
public interface AppServices {
}
