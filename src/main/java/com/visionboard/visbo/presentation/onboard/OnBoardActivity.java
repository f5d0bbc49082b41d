/*
 * Onboarding activity: after the base class's onCreate, it sets activity_on_board as its content
 * and does no fragment transaction of its own.
 */
package com.visionboard.visbo.presentation.onboard;

import android.os.Bundle;

import com.visionboard.visbo.R;

import onboard.OnBoardBaseActivity;

/** Onboarding: hosts OnBoardAskNameFragment. */
public class OnBoardActivity extends OnBoardBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);
    }
}
