/*
 * Activity for the Pro screen; its only own work is opening the plan sheet, under the tag
 * "upgrade".
 */
package com.visionboard.billing.presentation;

import android.os.Bundle;

import upgrade.ProActivityBase;
import upgrade.UpgradeBottomSheetFragment;

/** The Pro screen: shows the plan sheet. */
public class ProActivity extends ProActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager restores a sheet that was already
        // shown.
        if (savedInstanceState == null) {
            new UpgradeBottomSheetFragment().show(getSupportFragmentManager(), "upgrade");
        }
    }
}
