/*
 * Runs the injection step for an UpgradeActivityBase when its context becomes ready, casting the
 * generated component to AfterUpgradeActivityInjector.
 */
package upgrade;

import com.visionboard.billing.presentation.AfterUpgradeActivity;

import listeners.ContextReadyListener;

/**
 * Performs the one-time injection for an UpgradeActivityBase it is registered on.
 */
public final class AfterUpgradeInjector implements ContextReadyListener
{
    public final UpgradeActivityBase activity;

    public AfterUpgradeInjector(UpgradeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectionReady() {
        // The injected flag, set before injecting, makes any later callback do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((AfterUpgradeActivityInjector) activity.generatedComponent()).injectAfterUpgradeActivity((AfterUpgradeActivity) activity);
        }
    }
}
