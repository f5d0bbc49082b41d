/*
 * Declares the measurement operations the app calls: logging events, reading, setting and clearing
 * user and conditional user properties, setting the user id and current screen, and reading the
 * app instance and GMP app ids. MeasurementModule provides the implementation as a single app-wide
 * instance.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The app measurement calls the app makes; MeasurementBridge implements them. */
public interface MeasurementApi {

  List<Bundle> getConditionalUserProperties(String originAppId, String propertyFilter);

  Map<String, Object> getUserProperties(String originAppId, String propertyFilter, boolean useRealtime);

  void setConditionalUserProperty(Bundle conditionalUserProperty);

  void logEvent(String originAppId, String eventName, Bundle arguments);

  void setUserId(String userId);

  void clearConditionalUserProperty(String originAppId, String eventName, Bundle arguments);

  void setCurrentScreen(String screenName);

  int getMaxUserProperties(String originAppId);

  long generateEventId();

  String getAppInstanceId();

  String getGmpAppId();

  String getCurrentScreenName();

  String getCurrentScreenClass();
}
