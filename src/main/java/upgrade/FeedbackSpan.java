package upgrade;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import util.Constants;
import util.FeedbackText;

/**
 * This class implements the clickable spans behaviour. This places an intent for an external
 * app chooser allowing the user to send a feedback e-mail with an app like Gmail, Outlook etc.
 */
public final class FeedbackSpan extends ClickableSpan {
    public final UpgradeSuccessFragment fragment;

    public FeedbackSpan(UpgradeSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, Constants.FEEDBACK_ADDRESS);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Visbo Feedback/Suggestions");
        Context context = fragment.requireContext().getApplicationContext();
        intent.putExtra(Intent.EXTRA_TEXT, FeedbackText.create(context));
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY |
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            fragment.startActivity(Intent.createChooser(intent, "Send feedback"));
                    }

        catch (ActivityNotFoundException e) {

        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
