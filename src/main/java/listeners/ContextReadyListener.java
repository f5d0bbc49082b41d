package listeners;

/** Called once the activity's context is available, when injection can run. */
public interface ContextReadyListener {

    void onInjectionReady();
}
