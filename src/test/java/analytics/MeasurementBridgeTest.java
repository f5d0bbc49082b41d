/*
 * Checks that MeasurementBridge passes calls through to the client it wraps and reads the results
 * back. A conditional user property set through the bridge shows up among the user properties and
 * is gone once cleared. A logged event reaches the client's event list, and the current screen
 * name round-trips.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {

  @Test
  public void forwardsToTheClient() {
    zzee client = new zzee();
    MeasurementBridge bridge = new MeasurementBridge(client);
    Bundle property = new Bundle();
    property.putString("name", "plan");
    property.putString("value", "pro");
    bridge.setConditionalUserProperty(property);
    bridge.logEvent("app", "purchase", new Bundle());
    bridge.setCurrentScreen("upgrade");

    assertEquals("pro", bridge.getUserProperties("app", "pl", false).get("plan"));
    assertEquals(1, bridge.getConditionalUserProperties("app", null).size());
    assertEquals("purchase", client.events.get(0).getString("name"));
    assertEquals("upgrade", bridge.getCurrentScreenName());
    assertEquals(25, bridge.getMaxUserProperties("app"));
    // Two calls in a row must give strictly rising ids.
    assertTrue(bridge.generateEventId() < bridge.generateEventId());
    bridge.clearConditionalUserProperty("plan", null, null);
    // Clearing by the name alone, with null for the other two arguments, is enough to drop "plan".
    assertTrue(bridge.getUserProperties("app", null, false).isEmpty());
  }
}
