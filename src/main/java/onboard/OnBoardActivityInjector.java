/*
 * Hilt entry point in the activity component through which an OnBoardActivity gets its fields
 * injected.
 */
package onboard;

import com.visionboard.visbo.presentation.onboard.OnBoardActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardActivityInjector {

    void injectOnBoardActivity(OnBoardActivity onBoardActivity);
}
