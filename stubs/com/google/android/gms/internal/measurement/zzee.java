package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play services' measurement client, a device service that can't run here. It
 * keeps what it is told in memory and answers from it; nothing leaves the process.
 */
public class zzee {

  /** The service's limit on user properties. */
  static final int MAX_USER_PROPERTIES = 25;

  /** Logged events in order, each a bundle of "origin", "name" and "params". */
  public final List<Bundle> events = new ArrayList<>();

  final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
  final Map<String, Object> userProperties = new HashMap<>();
  final String appInstanceId = UUID.randomUUID().toString();
  String userId;
  String screenName;
  long lastEventId;

  /** The conditional properties whose name starts with the filter (all for a null filter). */
  public List<Bundle> zzp(String origin, String nameFilter) {
    List<Bundle> found = new ArrayList<>();
    for (Map.Entry<String, Bundle> entry : conditionalProperties.entrySet()) {
      if (nameFilter == null || entry.getKey().startsWith(nameFilter)) {
        found.add(entry.getValue());
      }
    }
    return found;
  }

  /** The user properties whose name starts with the filter (all for a null filter). */
  public Map<String, Object> zzq(String origin, String nameFilter, boolean useRealtime) {
    Map<String, Object> found = new HashMap<>();
    for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
      if (nameFilter == null || entry.getKey().startsWith(nameFilter)) {
        found.put(entry.getKey(), entry.getValue());
      }
    }
    return found;
  }

  /** With no trigger event to wait for, the property also becomes a user property at once. */
  public void zzD(Bundle property) {
    String name = property.getString("name");
    conditionalProperties.put(name, property);
    userProperties.put(name, property.get("value"));
  }

  public void zzy(String origin, String name, Bundle params) {
    Bundle event = new Bundle();
    event.putString("origin", origin);
    event.putString("name", name);
    event.putBundle("params", params);
    events.add(event);
  }

  public void zzu(String userId) {
    this.userId = userId;
  }

  /** Clears the named conditional property and the user property it set. */
  public void zzv(String name, String clearEventName, Bundle clearEventParams) {
    conditionalProperties.remove(name);
    userProperties.remove(name);
  }

  public void zzw(String screenName) {
    this.screenName = screenName;
  }

  public int zza(String origin) {
    return MAX_USER_PROPERTIES;
  }

  public long zzb() {
    return ++lastEventId;
  }

  public String zzl() {
    return appInstanceId;
  }

  /** No Google services configuration is here, so there is no app id. */
  public String zzm() {
    return null;
  }

  public String zzn() {
    return screenName;
  }

  /** Only screen names are set through this client, never a screen class. */
  public String zzo() {
    return null;
  }
}
