package sdk;

import com.facebook.n_2;

public final class SdkInit {

    /** Fails until the SDK has its application context. */
    public static void initialize() {
        if (n_2.i == null) {
            throw new IllegalStateException("The SDK has not been initialized with an application context");
        }
    }
}
