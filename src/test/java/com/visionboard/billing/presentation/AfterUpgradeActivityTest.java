/*
 * Robolectric tests of AfterUpgradeActivity and its UpgradeSuccessFragment. The activity hides its
 * action bar and shows the pro title. Two texts carry links: one opens the store's subscription
 * page, the other starts an intent that holds a mail to the feedback address. The fragment reports
 * upgrade_success through its view model into the measurement bridge. The second test has the
 * fragment build its view from a layout that lacks its views, and expects a NullPointerException.
 */
package com.visionboard.billing.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.MeasurementBridge;

import com.visionboard.visbo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import upgrade.UpgradeSuccessFragment;
import util.Constants;

@RunWith(RobolectricTestRunner.class)
public class AfterUpgradeActivityTest {

    /**
     * Takes the first ClickableSpan in the text and checks where it ends. It runs to the last
     * character, except in tv_assist, where it stops one short: a 20-character text must end its
     * link at 19. It then clicks the span and returns the next activity the activity started, or
     * null.
     */
    private static Intent click(AfterUpgradeActivity activity, int textId) {
        TextView text = activity.findViewById(textId);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        assertEquals(spanned.length() - (textId == R.id.tv_assist ? 1 : 0), spanned.getSpanEnd(link));
        link.onClick(text);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheScreenOpensItsLinksAndReportsTheUpgrade() throws InterruptedException {
        AfterUpgradeActivity activity = Robolectric.buildActivity(AfterUpgradeActivity.class).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(activity.getString(R.string.pro_title), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        Intent store = click(activity, R.id.tv_sub_valid_upto);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
        // The link in tv_assist starts an outer intent. The mail itself travels in its
        // EXTRA_INTENT.
        Intent mail = click(activity, R.id.tv_assist).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(Constants.FEEDBACK_ADDRESS, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail body is made by FeedbackText, so it carries the app's version name as the
        // package manager reports it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 1.0"));

        UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Both the activity and its fragment must have run their injection.
        assertTrue(activity.injected && fragment.injected);
        List<Bundle> events = ((MeasurementBridge) fragment.viewModel.measurement).delegate.events;
        // The report arrives asynchronously. The loop polls up to 500 times, 10 ms apart, so about
        // five seconds, idles the main looper each time, and stops at the first event.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("upgrade_success", events.get(0).getString("name"));
    }

    @Test
    public void failsOnALayoutWithoutARequiredView() {
        Context context = Robolectric.buildActivity(AfterUpgradeActivity.class).setup().get();
        // This inflater returns an empty ConstraintLayout for any layout, so none of the
        // fragment's views can be found.
        LayoutInflater bare = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                return new ConstraintLayout(context);
            }
        };
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> new UpgradeSuccessFragment().onCreateView(bare, null, null));
        // The message gives the full resource name of the view that could not be found.
        assertEquals("Missing required view with ID: com.visionboard.visbo:id/app_bar_layout", missing.getMessage());
    }
}
