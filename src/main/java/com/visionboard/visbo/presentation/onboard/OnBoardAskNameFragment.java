/*
 * Onboarding step that asks for the user's name. Its layout id goes to the base constructor, and
 * once the view exists a text watcher is attached to the name field.
 */
package com.visionboard.visbo.presentation.onboard;

import android.os.Bundle;
import android.view.View;

import com.visionboard.visbo.R;

import databinding.OnBoardAskNameBinding;
import onboard.OnBoardBaseFragment;
import onboard.OnBoardNameWatcher;

/** Asks the user's name; Next is enabled once there is one. */
public class OnBoardAskNameFragment extends OnBoardBaseFragment {

    public OnBoardAskNameFragment() {
        super(R.layout.fragment_on_board_ask_name);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OnBoardAskNameBinding binding = new OnBoardAskNameBinding(view);
        // The watcher gets the whole binding, not just the field, so it can also reach nextButton
        // as the text changes.
        binding.nameField.addTextChangedListener(new OnBoardNameWatcher(binding));
    }
}
