package base;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ContextReadyListener;

/** The app's activities' base; listeners registered here run once the context is available. */
public abstract class BaseActivity extends AppCompatActivity {

    public final void addContextReadyListener(ContextReadyListener listener) {
        addOnContextAvailableListener(context -> listener.onInjectionReady());
    }
}
