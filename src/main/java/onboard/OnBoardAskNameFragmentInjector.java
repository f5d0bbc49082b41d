/*
 * Hilt entry point in the fragment component through which an OnBoardAskNameFragment gets its
 * fields injected.
 */
package onboard;

import com.visionboard.visbo.presentation.onboard.OnBoardAskNameFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardAskNameFragmentInjector {

    void injectOnBoardAskNameFragment(OnBoardAskNameFragment onBoardAskNameFragment);
}
