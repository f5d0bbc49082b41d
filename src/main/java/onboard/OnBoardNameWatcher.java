/*
 * After each edit of the name field, enables the Next button exactly when the text is non-null and
 * not blank; the other two TextWatcher callbacks do nothing.
 */
package onboard;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.OnBoardAskNameBinding;

import kotlin.text.StringsKt;

public final class OnBoardNameWatcher implements TextWatcher {
    /**
     * The binding is held for the watcher's lifetime, and afterTextChanged writes to its
     * nextButton.
     */
    public final OnBoardAskNameBinding binding;

    public OnBoardNameWatcher(OnBoardAskNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit. Next stays disabled for null text or text that
        // StringsKt.isBlank accepts.
        binding.nextButton.setEnabled(!(s == null || StringsKt.isBlank(s)));
    }
}
