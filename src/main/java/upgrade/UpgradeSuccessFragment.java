/*
 * Builds the post-upgrade screen by inflating the layout, checking that each required child view
 * exists, building the binding, getting the UpgradeViewModel and starting an UpgradeSuccessTask on
 * the IO dispatcher. It then installs the toolbar as the action bar and hides it. It also turns
 * two strings into clickable spans: one opens subscription management through
 * ManageSubscriptionSpan, and the other opens a feedback mail chooser through FeedbackSpan. The
 * binding lives only between onCreateView and onDestroyView.
 */
package upgrade;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import bindings.UpgradeSuccessBinding;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import util.Constants;
import viewmodel.UpgradeViewModel;
import views.ViewFinder;

/**
 * This fragment is shown to the user after a successful upgrade to Pro.
 */
public final class UpgradeSuccessFragment extends UpgradeSuccessFragmentBase {
    /**
     * Created in onCreateView and scoped to this fragment, so it survives configuration changes.
     */
    public UpgradeViewModel viewModel;
    /**
     * Non-null only while the view exists, because onDestroyView clears it.
     */
    public UpgradeSuccessBinding binding;
    /**
     * Used both as the start position for the text searches and as the index of the feedback
     * address shown.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {

        // Inflated without attaching; the container only supplies the layout parameters.
        View view = inflater.inflate(com.visionboard.visbo.R.layout.fragment_upgrade_success, container, false);
        // id always holds the ID looked up last, so when a lookup fails, the exception at the end
        // names that missing view.
        int id = com.visionboard.visbo.R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(id, view);
        if (appBarLayout != null) {
            id = com.visionboard.visbo.R.id.iv_card_bg;
            MaterialCardView ivCardBg = (MaterialCardView) ViewFinder.findChildView(id, view);
            if (ivCardBg != null) {
                id = com.visionboard.visbo.R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildView(id, view);
                if (materialToolbar != null) {
                    id = com.visionboard.visbo.R.id.tv_assist;
                    TextView tvAssist = (TextView) ViewFinder.findChildView(id, view);
                    if (tvAssist != null) {
                        id = com.visionboard.visbo.R.id.tv_sub_valid_upto;
                        TextView tvSubValidUpto = (TextView) ViewFinder.findChildView(id, view);
                        if (tvSubValidUpto != null) {
                            id = com.visionboard.visbo.R.id.tv_thank_you;
                            TextView tvThankYou = (TextView) ViewFinder.findChildView(id, view);
                            if (tvThankYou != null) {
                                id = com.visionboard.visbo.R.id.tv_title;
                                TextView tvTitle = (TextView) ViewFinder.findChildView(id, view);
                                if (tvTitle != null) {
                                    id = com.visionboard.visbo.R.id.tv_your_contribution;
                                    TextView tvYourContribution = (TextView) ViewFinder.findChildView(id, view);
                                    if (tvYourContribution != null) {
                                        binding = new UpgradeSuccessBinding((ConstraintLayout) view, appBarLayout, ivCardBg, materialToolbar, tvAssist, tvSubValidUpto, tvThankYou, tvTitle);
                                        viewModel = new ViewModelProvider(this).get(UpgradeViewModel.class);
                                        // The task is tied to the fragment's lifecycle scope, so
                                        // it is cancelled when the fragment is destroyed.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpgradeSuccessTask(this, null));

                                        // pass the toolbar to the AppCompatActivity

                                        ((androidx.appcompat.app.AppCompatActivity) this.requireActivity()).setSupportActionBar(binding.toolbar);
                                        // getSupportActionBar may return null, so the hide call is
                                        // guarded.
                                        ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) this.requireActivity()).getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.hide();
                                        }

                                        String text = this.getString(com.visionboard.visbo.R.string.pro_valid_upto);
                                        SpannableString spannedString = new SpannableString(text);
                                        ManageSubscriptionSpan manageSubscriptionSpan = new ManageSubscriptionSpan(this);
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), com.visionboard.visbo.R.color.light_blue));
                                        // The link runs from the first "here" to the end of the
                                        // string, so the string must contain "here"; a start of -1
                                        // is rejected by setSpan.
                                        spannedString.setSpan(manageSubscriptionSpan, StringsKt.indexOf(text, "here", DEFAULT_INDEX, false), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // The colour span uses inclusive flags, so text inserted
                                        // at its edges would take the colour, unlike the exclusive
                                        // link span.
                                        spannedString.setSpan(colorSpan, StringsKt.indexOf(text, "here", DEFAULT_INDEX, false), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        TextView subValidUpto = binding.subValidUptoText;
                                        subValidUpto.setText(spannedString);
                                        // LinkMovementMethod is what makes the ClickableSpan
                                        // respond to taps.
                                        subValidUpto.setMovementMethod(LinkMovementMethod.getInstance());

                                        // The first feedback address is formatted into the
                                        // assistance string.
                                        text = this.getString(com.visionboard.visbo.R.string.pro_assist_email, Constants.FEEDBACK_ADDRESS[DEFAULT_INDEX]);
                                        spannedString = new SpannableString(text);
                                        FeedbackSpan feedbackSpan = new FeedbackSpan(this);
                                        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), com.visionboard.visbo.R.color.light_blue));
                                        // The span starts three characters after the first "at",
                                        // skipping it and the character after it, and stops before
                                        // the last character; if "at" is at index 20 and the text
                                        // is 50 long, it covers 23 to 49.
                                        spannedString.setSpan(feedbackSpan, StringsKt.indexOf(text, "at", DEFAULT_INDEX, false) + 3,text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannedString.setSpan(colorSpan, StringsKt.indexOf(text, "at", DEFAULT_INDEX, false) + 3,text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        TextView assistText = binding.assistText;
                                        assistText.setText(spannedString);
                                        assistText.setMovementMethod(LinkMovementMethod.getInstance());
                                        // Returns the binding's root, which is the inflated view.
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        this.binding = null;
    }
}
