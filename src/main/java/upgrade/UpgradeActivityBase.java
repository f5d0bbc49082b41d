/*
 * Base activity that holds a lazily created ActivityComponentManager and, at construction,
 * registers a listener that injects the activity once its context is ready.
 */
package upgrade;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import components.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects itself once
 * through an AfterUpgradeInjector.
 */
public abstract class UpgradeActivityBase extends BaseActivity implements ComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure that only one manager is
        // created even if several threads ask at once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public UpgradeActivityBase() {
        super();
        addContextReadyListener(new AfterUpgradeInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the Hilt activity factory so that view models get their
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
