/*
 * Hilt module, installed in the singleton component, that builds the MeasurementApi.
 */
package measurement;

import analytics.MeasurementBridge;

import com.google.android.gms.internal.measurement.zzee;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Provides the app's MeasurementApi: the bridge over the measurement client. */
@Module
@InstallIn(SingletonComponent.class)
public final class MeasurementModule {

    @Provides
    @Singleton
    static MeasurementApi measurementApi() {
        return new MeasurementBridge(new zzee());
    }
}
