package upgrade;

import com.visionboard.billing.presentation.AfterUpgradeActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** The generated component implements this; AfterUpgradeInjector casts the component to it. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AfterUpgradeActivityInjector {

        void injectAfterUpgradeActivity(AfterUpgradeActivity afterUpgradeActivity);
}
