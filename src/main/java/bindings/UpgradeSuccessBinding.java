/*
 * Holds the eight views of the upgrade-success screen in final fields that the constructor sets
 * once. It does no view lookups itself, so the caller must find each view and pass it in the order
 * the parameters list them, starting with the root layout.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/** The views of fragment_upgrade_success. */
public final class UpgradeSuccessBinding {

    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final MaterialCardView cardBackground;
    public final MaterialToolbar toolbar;
    public final TextView assistText;
    public final TextView subValidUptoText;
    public final TextView thankYouText;
    public final TextView titleText;

    /**
     * No argument is checked for null: a view passed as null is stored as null and fails only when
     * code uses that field.
     */
    public UpgradeSuccessBinding(ConstraintLayout root, AppBarLayout appBarLayout, MaterialCardView cardBackground,
            MaterialToolbar toolbar, TextView assistText, TextView subValidUptoText, TextView thankYouText,
            TextView titleText) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.cardBackground = cardBackground;
        this.toolbar = toolbar;
        this.assistText = assistText;
        this.subValidUptoText = subValidUptoText;
        this.thankYouText = thankYouText;
        this.titleText = titleText;
    }
}
