/*
 * Looks up the two views of the name step, et_name and btn_next, once, in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.visionboard.visbo.R;

/** The views of fragment_on_board_ask_name. */
public final class OnBoardAskNameBinding {

    public final EditText nameField;
    public final Button nextButton;

    public OnBoardAskNameBinding(View root) {
        // findViewById returns null when the id is not found under root.
        nameField = root.findViewById(R.id.et_name);
        nextButton = root.findViewById(R.id.btn_next);
    }
}
