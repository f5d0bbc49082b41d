/*
 * Base for DeepLinkActivity. It registers an injection listener at construction and lazily builds
 * the Hilt activity component, which the listener uses once the context is ready. It also routes
 * default ViewModel creation through Hilt's activity factory, wrapping the platform default.
 */
package deeplink;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DeepLinkBaseActivity extends BaseActivity implements ComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DeepLinkBaseActivity() {
        addContextReadyListener(new DeepLinkInjectListener(this));
    }

    /**
     * Returns the generated Hilt component, creating its manager on first use.
     *
     * @return the component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with componentLock ensures that only
        // one manager is created, even if several threads make the first call at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
