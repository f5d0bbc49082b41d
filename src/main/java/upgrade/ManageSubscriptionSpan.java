/*
 * A link span that opens the store's subscription management page in a viewing app when tapped,
 * and is drawn without the usual underline.
 */
package upgrade;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * This class implements the clickable spans behaviour. This opens the Play Store page
 * where the user can manage the subscription.
 */
public final class ManageSubscriptionSpan extends ClickableSpan {
    public final UpgradeSuccessFragment fragment;

    public ManageSubscriptionSpan(UpgradeSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        // Starting an activity needs the fragment to be attached, so taps while it is detached are
        // ignored.
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=com.visionboard.visbo"));
            try {
                // If no app can view the link, the exception is swallowed and the tap does
                // nothing.
                fragment.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
