/*
 * Tests that ProActivity shows its upgrade sheet, tagged "upgrade", as an expanded bottom sheet
 * nearly as tall as the screen. It also checks that ProPlanOptionWrapper equality depends on both
 * the plan and the selected flag.
 */
package com.visionboard.billing.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import billing.ProPlanOption;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.visionboard.visbo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import upgrade.ProPlanOptionWrapper;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    @Test
    public void showsTheSheetExpandedAt98PercentOfTheScreen() {
        ProActivity activity = Robolectric.buildActivity(ProActivity.class).setup().get();
        // Idling the main looper lets the sheet's pending show run before its dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.injected);
        BottomSheetDialogFragment sheet =
                (BottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertTrue(sheet.getDialog().isShowing());
        View bottomSheet = sheet.getDialog().findViewById(R.id.design_bottom_sheet);
        // The expected height is 98% of the screen height, cut down to an int: a 1000 px screen
        // gives 980. The sheet's layout height and its peek height must both match it, and the
        // sheet must be expanded rather than peeking.
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.98);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        assertEquals(height, bottomSheet.getLayoutParams().height);
        assertEquals(height, behavior.getPeekHeight());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void plansAreEqualWithTheSameSelection() {
        ProPlanOption yearly = new ProPlanOption("pro_yearly", "$19.99");
        ProPlanOptionWrapper selected = new ProPlanOptionWrapper(yearly, true);
        // Equality goes by the plan's contents, not its identity: a fresh option with the same id
        // and price is equal, with an equal hash code.
        assertEquals(selected, new ProPlanOptionWrapper(new ProPlanOption("pro_yearly", "$19.99"), true));
        assertEquals(selected.hashCode(), new ProPlanOptionWrapper(new ProPlanOption("pro_yearly", "$19.99"), true).hashCode());
        // The same plan object with a different selection is not equal.
        assertNotEquals(selected, new ProPlanOptionWrapper(yearly, false));
    }
}
