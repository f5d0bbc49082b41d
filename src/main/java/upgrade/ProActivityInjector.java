/*
 * Injects a ProActivityBase through its generated component, cast to ProActivityInjection, the
 * first time its context becomes ready; the injected flag turns later callbacks into no-ops.
 */
package upgrade;

import com.visionboard.billing.presentation.ProActivity;

import listeners.ContextReadyListener;

/**
 * Performs the one-time injection for a ProActivity.
 */
public final class ProActivityInjector implements ContextReadyListener
{
    public final ProActivityBase activity;

    public ProActivityInjector(ProActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectionReady() {
        if (!activity.injected) {
            activity.injected = true;
            ((ProActivityInjection) activity.generatedComponent()).inject((ProActivity) activity);
        }
    }
}
