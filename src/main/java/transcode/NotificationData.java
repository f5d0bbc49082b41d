package transcode;

import engine.ResourceValue;
import load.ResourceOptions;

public interface NotificationData {

    /** Wraps a decoded resource for display; null for null. */
    ResourceValue wrapResource(ResourceValue resourceValue, ResourceOptions resourceOptions);
}
