package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Holds a generated Hilt component. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
