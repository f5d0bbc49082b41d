package onboard;

import com.visionboard.visbo.presentation.onboard.OnBoardActivity;

/**
 * The generated component implements this; OnBoardActivityInjectListener casts the component to
 * it.
 */
public interface OnBoardActivityInjector {

    void injectOnBoardActivity(OnBoardActivity onBoardActivity);
}
