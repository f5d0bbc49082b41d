/*
 * Fragments built on this base get a component that is created on first request, are injected as
 * UpgradeSuccessFragment on their first attach, and get view models through Hilt's factory wrapped
 * around the fragment's default one.
 */
package upgrade;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** UpgradeSuccessFragment's Hilt base: its component, one injection on attach, Hilt's view model factory. */
public abstract class UpgradeSuccessFragmentBase extends Fragment implements ComponentHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under the lock with a volatile field, so concurrent callers share a
        // single FragmentComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach can run again when the fragment is reattached. The flag is set before
        // injecting, which keeps it to one injection per instance. The cast means only an
        // UpgradeSuccessFragment may extend this base; any other subclass would throw here.
        if (!injected) {
            injected = true;
            ((UpgradeSuccessFragmentInjector) generatedComponent()).injectUpgradeSuccessFragment((UpgradeSuccessFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and falls back on it for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
