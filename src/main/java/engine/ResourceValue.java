package engine;

/** A loaded resource. */
public interface ResourceValue<T> {

    T get();
}
