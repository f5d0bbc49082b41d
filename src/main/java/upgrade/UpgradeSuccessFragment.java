package upgrade;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import actionbar.ActionBarHandle;
import async.CoroutineLauncher;
import async.LifecycleScopes;
import bindings.UpgradeSuccessBinding;
import compat.ContextColors;
import dispatch.DispatcherProvider;
import text.StringSearch;
import util.Constants;
import viewmodel.UpgradeViewModel;
import views.ViewFinder;

/**
 * This fragment is shown to the user after a successful upgrade to Pro.
 */
public final class UpgradeSuccessFragment extends UpgradeSuccessFragmentBase {
    public UpgradeViewModel viewModel;
    public UpgradeSuccessBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View Z(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {

        View view = inflater.inflate(com.visionboard.visbo.R.layout.fragment_upgrade_success, container, false);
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
                                        CoroutineLauncher.launch(LifecycleScopes.of(this), DispatcherProvider.background, 0, new UpgradeSuccessTask(this, null), 2);

                                        // pass the toolbar to the AppCompatActivity

                                        ((androidx.appcompat.app.c_2) this.p0()).X((MaterialToolbar) binding.toolbar);
                                        ActionBarHandle actionBar = ((androidx.appcompat.app.c_2) this.p0()).W();
                                        if (actionBar != null) {
                                            actionBar.hide();
                                        }

                                        String text = this.K(com.visionboard.visbo.R.string.pro_valid_upto);
                                        SpannableString spannedString = new SpannableString(text);
                                        ManageSubscriptionSpan underlinedClickSpan = new ManageSubscriptionSpan(this);
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextColors.getColor(this.q0(), com.visionboard.visbo.R.color.light_blue));
                                        spannedString.setSpan(underlinedClickSpan, StringSearch.indexOf(text, "here", DEFAULT_INDEX,false,6), text.length(), 33);
                                        spannedString.setSpan(colorSpan, StringSearch.indexOf(text, "here", DEFAULT_INDEX,false,6), text.length(),18);
                                        TextView subValidUpto = (TextView) binding.subValidUptoText;
                                        subValidUpto.setText(spannedString);
                                        subValidUpto.setMovementMethod(LinkMovementMethod.getInstance());

                                        text = this.L(com.visionboard.visbo.R.string.pro_assist_email, Constants.FEEDBACK_ADDRESS[DEFAULT_INDEX]);
                                        spannedString = new SpannableString(text);
                                        FeedbackSpan feedbackSpan = new FeedbackSpan(this);
                                        colorSpan = new ForegroundColorSpan(ContextColors.getColor(this.q0(), com.visionboard.visbo.R.color.light_blue));
                                        spannedString.setSpan(feedbackSpan, StringSearch.indexOf(text, "at", DEFAULT_INDEX, false, 6) + 3,text.length() - 1, 33);
                                        spannedString.setSpan(colorSpan, StringSearch.indexOf(text, "at", DEFAULT_INDEX, false, 6) + 3,text.length() - 1, 18);
                                        TextView assistText = binding.assistText;
                                        assistText.setText(spannedString);
                                        assistText.setMovementMethod(LinkMovementMethod.getInstance());
                                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
                                        return (View) constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void b0() {
        // flag the lifecycle callback as called
        R = true;
        this.binding = null;
    }
}
