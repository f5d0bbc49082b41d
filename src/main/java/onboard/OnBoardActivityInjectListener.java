/*
 * Performs the one-time injection of an OnBoardActivity when its context becomes ready.
 */
package onboard;

import com.visionboard.visbo.presentation.onboard.OnBoardActivity;

import listeners.ContextReadyListener;

final public class OnBoardActivityInjectListener implements ContextReadyListener {

    public final OnBoardBaseActivity owner;

    public OnBoardActivityInjectListener(OnBoardBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onInjectionReady() {
        // The injected flag turns repeat callbacks into no-ops; the cast throws ClassCastException
        // if the owner is not an OnBoardActivity.
        if (!owner.injected) {
            owner.injected = true;
            ((OnBoardActivityInjector) owner.generatedComponent()).injectOnBoardActivity((OnBoardActivity) owner);
        }
    }
}
