/*
 * Hilt base for ProActivity: its component manager is built on the first generatedComponent call
 * and then reused.
 */
package upgrade;

import base.BaseActivity;
import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects itself once
 * through a ProActivityInjector.
 */
public abstract class ProActivityBase extends BaseActivity implements ComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: once the manager exists, the volatile read skips the lock, and
        // the second check under the lock ensures concurrent callers build only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ProActivityBase() {
        super();
        // Registered in the constructor, so the injector is in place before the context becomes
        // available.
        addContextReadyListener(new ProActivityInjector(this));
    }
}
