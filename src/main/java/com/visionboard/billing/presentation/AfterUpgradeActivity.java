/*
 * Activity for the post-upgrade screen; all of its content comes from the fragment it adds over
 * android.R.id.content.
 */
package com.visionboard.billing.presentation;

import android.os.Bundle;

import upgrade.UpgradeActivityBase;
import upgrade.UpgradeSuccessFragment;

/** Shown after a successful upgrade to Pro: hosts UpgradeSuccessFragment. */
public class AfterUpgradeActivity extends UpgradeActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new UpgradeSuccessFragment())
                    .commitNow();
        }
    }
}
