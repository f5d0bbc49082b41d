package upgrade;

public interface SuccessCallback {

        void onSuccess();
}
