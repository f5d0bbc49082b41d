package upgrade;

import androidx.lifecycle.e1_2;

import base.BaseActivity;
import components.ComponentHolder;
import factory.ViewModelFactories;

/**
 * Base activity that lazily creates its component manager and injects itself once
 * through an AfterUpgradeInjector.
 */
public abstract class UpgradeActivityBase extends BaseActivity implements ComponentHolder {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object component() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.h();
    }

    public UpgradeActivityBase() {
        super();
        Q(new AfterUpgradeInjector(this));
    }

    @Override
    public final e1_2.b_2 n() {
        return ViewModelFactories.forActivity(this, super.n());
    }
}
