/*
 * Adapts a zzee instance to the MeasurementApi interface. Every interface method forwards to a
 * single zzee method, passing its arguments through unchanged and returning that method's result
 * as is. The bridge adds no checks, caching or locking of its own; its only state is the delegate,
 * so what callers see is whatever zzee returns or throws.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

/** Bridge from {@link zzee} to {@link MeasurementApi}. */
public final class MeasurementBridge implements MeasurementApi {

  /**
   * Public and final, so code holding the bridge can also reach the wrapped zzee directly.
   */
  public final zzee delegate;

  /**
   * The delegate is stored without a null check; a null delegate only fails later, with a
   * NullPointerException on the first forwarded call.
   */
  public MeasurementBridge(zzee delegate) {
    this.delegate = delegate;
  }

  @Override
  public final List<Bundle> getConditionalUserProperties(String originAppId, String propertyFilter) {
    return delegate.zzp(originAppId, propertyFilter);
  }

  @Override
  public final Map<String, Object> getUserProperties(
      String originAppId, String propertyFilter, boolean useRealtime) {
    return delegate.zzq(originAppId, propertyFilter, useRealtime);
  }

  @Override
  public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
    delegate.zzD(conditionalUserProperty);
  }

  @Override
  public final void logEvent(String originAppId, String eventName, Bundle arguments) {
    delegate.zzy(originAppId, eventName, arguments);
  }

  @Override
  public final void setUserId(String userId) {
    delegate.zzu(userId);
  }

  @Override
  public final void clearConditionalUserProperty(
      String originAppId, String eventName, Bundle arguments) {
    delegate.zzv(originAppId, eventName, arguments);
  }

  @Override
  public final void setCurrentScreen(String screenName) {
    delegate.zzw(screenName);
  }

  @Override
  public final int getMaxUserProperties(String originAppId) {
    return delegate.zza(originAppId);
  }

  @Override
  public final long generateEventId() {
    return delegate.zzb();
  }

  @Override
  public final String getAppInstanceId() {
    return delegate.zzl();
  }

  @Override
  public final String getGmpAppId() {
    return delegate.zzm();
  }

  @Override
  public final String getCurrentScreenName() {
    return delegate.zzn();
  }

  @Override
  public final String getCurrentScreenClass() {
    return delegate.zzo();
  }
}
