/*
 * Hilt entry point in the activity component through which a DeepLinkActivity gets its fields
 * injected.
 */
package deeplink;

import com.visionboard.deeplink.DeepLinkActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkActivityInjector {

    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
