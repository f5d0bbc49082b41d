/*
 * Tests that DeepLinkActivity finishes after reading a first-launch flag and starts
 * OnBoardActivity only the first time. Both launches run in one test, so what the first one stores
 * decides the second.
 */
package com.visionboard.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.visionboard.visbo.presentation.onboard.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    /**
     * Polls up to 500 times, 10 ms apart, until the activity finishes. It then requires that
     * injection ran and that the activity is finishing. It returns the first intent started, or
     * null.
     */
    private static Intent launch() throws InterruptedException {
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class).setup().get();
        // The flag is read on a background thread; its result comes back through the main looper.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.injected && activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnboardingOnTheFirstLaunchOnly() throws InterruptedException {
        assertEquals(OnBoardActivity.class.getName(), launch().getComponent().getClassName());
        // The second launch starts nothing, so the flag written by the first launch outlives that
        // activity.
        assertNull(launch());
    }
}
