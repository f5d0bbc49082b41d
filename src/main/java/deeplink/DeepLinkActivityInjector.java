package deeplink;

import com.visionboard.deeplink.DeepLinkActivity;

/**
 * The generated component implements this; DeepLinkInjectListener casts the component to it.
 */
public interface DeepLinkActivityInjector {

    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
