/*
 * Sizes and expands a bottom sheet dialog when it is shown, using the owning fragment's context to
 * read the screen height.
 */
package upgrade;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.visionboard.visbo.R;

/**
 * Called when the bottom sheet dialog is shown; it sizes the sheet to 98% of the
 * screen height and expands it.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final UpgradeBottomSheetFragment fragment;

    public BottomSheetShowListener(UpgradeBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {

        // The dialog is cast to BottomSheetDialog, so this listener must only be set on such
        // dialogs.
        if (dialog != null) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetInternal != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
                int height = fragment.requireContext().getResources().getDisplayMetrics().heightPixels;
                ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
                // Truncated to int, so a 2000-pixel screen gives 1960 pixels, used as both the
                // view height and the peek height.
                int peekHeight = (int) (height * 0.98);
                layoutParams.height = peekHeight;
                bottomSheetInternal.setLayoutParams(layoutParams);
                behavior.setPeekHeight(peekHeight);
                // Expanding shows the full-size sheet at once instead of leaving it collapsed at
                // the peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
