package upgrade;

import com.visionboard.billing.presentation.ProActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** The generated component implements this; ProActivityInjector casts the component to it. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ProActivityInjection {

    void inject(ProActivity proActivity);
}
