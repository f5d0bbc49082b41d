package upgrade;

import com.visionboard.billing.presentation.AfterUpgradeActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SuccessCallback {

        void onSuccess(AfterUpgradeActivity afterUpgradeActivity);
}
