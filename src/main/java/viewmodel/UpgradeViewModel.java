package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import measurement.MeasurementApi;

/** Reports the successful upgrade to Pro. It only measures: nothing here marks anyone as paid. */
@HiltViewModel
public class UpgradeViewModel extends ViewModel {

    public final MeasurementApi measurement;

    @Inject
    public UpgradeViewModel(MeasurementApi measurement) {
        this.measurement = measurement;
    }

    public void reportUpgradeSuccess() {
        measurement.logEvent("app", "upgrade_success", new Bundle());
    }
}
