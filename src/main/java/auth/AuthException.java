package auth;

/** A token refresh that the server refused. */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }
}
