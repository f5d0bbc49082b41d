/*
 * Bottom-sheet dialog fragment for the Pro plans: it inflates its own layout and hooks a show
 * listener onto the dialog that the superclass builds.
 */
package upgrade;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.visionboard.visbo.R;

/** The Pro plan sheet; when it shows, BottomSheetShowListener sizes and expands it. */
public class UpgradeBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment places the view in its dialog itself.
        return inflater.inflate(R.layout.fragment_upgrade_bottom_sheet, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is set before the dialog is shown, so it runs whenever the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }
}
