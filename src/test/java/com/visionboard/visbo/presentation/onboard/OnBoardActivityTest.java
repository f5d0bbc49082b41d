/*
 * Tests the onboarding name step. The next button is enabled only while the name field holds
 * non-blank text. The activity and the name fragment in the fragment container are both injected,
 * each through a generated component that implements its injector interface.
 */
package com.visionboard.visbo.presentation.onboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.visionboard.visbo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import onboard.OnBoardActivityInjector;
import onboard.OnBoardAskNameFragmentInjector;

@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    @Test
    public void nextIsEnabledOnlyForAName() {
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        View next = activity.findViewById(R.id.btn_next);
        // With the field still empty, the button starts out disabled.
        assertFalse(next.isEnabled());
        name.setText("Ann");
        assertTrue(next.isEnabled());
        // Text made only of spaces disables the button again, so the check is on non-blank text,
        // not on length.
        name.setText("  ");
        assertFalse(next.isEnabled());
    }

    @Test
    public void injectsTheActivityAndTheFragmentThroughHilt() {
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        OnBoardAskNameFragment fragment = (OnBoardAskNameFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(activity.injected && fragment.injected);
        // Hilt's generated components must implement these entry points, which the code casts them
        // to.
        assertTrue(activity.generatedComponent() instanceof OnBoardActivityInjector);
        assertTrue(fragment.generatedComponent() instanceof OnBoardAskNameFragmentInjector);
    }
}
