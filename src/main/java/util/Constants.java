package util;

public final class Constants {

    /** Where feedback mail goes; the real address is unknown here. */
    public static final String[] FEEDBACK_ADDRESS = {"feedback@example.com"};
}
