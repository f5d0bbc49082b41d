/*
 * Base for OnBoardAskNameFragment that wires Hilt injection into the fragment lifecycle. Either
 * onAttach overload creates a wrapped context once and injects the fragment on the first attach.
 * After that, getContext and the layout inflater hand out the Hilt wrapper instead of the raw host
 * context, and ViewModels come from Hilt's fragment factory. Both injection paths share one
 * component manager, which is created lazily under a lock.
 */
package onboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.visionboard.visbo.presentation.onboard.OnBoardAskNameFragment;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class OnBoardBaseFragment extends Fragment implements ComponentHolder {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnBoardBaseFragment() {
        super();
    }

    public OnBoardBaseFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so racing first calls still create just one
        // manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // On the first attach contextWrapper is null and the check passes. A later attach must
        // come from the same activity the wrapper was built for; otherwise checkState throws with
        // this message.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // If both onAttach overloads run for one attach, the flag makes the second one skip
        // injection.
        if (!injected) {
            injected = true;
            ((OnBoardAskNameFragmentInjector) generatedComponent()).injectOnBoardAskNameFragment((OnBoardAskNameFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OnBoardAskNameFragmentInjector) generatedComponent()).injectOnBoardAskNameFragment((OnBoardAskNameFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper context built for this fragment, so views
        // inflated here are given that wrapper rather than the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read only once, at the same moment the wrapper is first built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned instead of a stale wrapper.
        // Otherwise the cached wrapper is returned, and it is created first if it does not exist
        // yet.
        if ((super.getContext() == null)
                && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
