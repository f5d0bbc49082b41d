/*
 * Performs the one-time injection of a DeepLinkActivity when its context becomes ready.
 */
package deeplink;

import com.visionboard.deeplink.DeepLinkActivity;

import listeners.ContextReadyListener;

final public class DeepLinkInjectListener implements ContextReadyListener {

    public final DeepLinkBaseActivity activity;

    public DeepLinkInjectListener(DeepLinkBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectionReady() {
        // The injected flag turns repeat callbacks into no-ops; the cast throws ClassCastException
        // if the activity is not a DeepLinkActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((DeepLinkActivityInjector) activity.generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) activity);
        }
    }
}
