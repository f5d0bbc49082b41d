package onboard;

import com.visionboard.visbo.presentation.onboard.OnBoardAskNameFragment;

/**
 * The generated component implements this; OnBoardBaseFragment casts the component to it.
 */
public interface OnBoardAskNameFragmentInjector {

    void injectOnBoardAskNameFragment(OnBoardAskNameFragment onBoardAskNameFragment);
}
