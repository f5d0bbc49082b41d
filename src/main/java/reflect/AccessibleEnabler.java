package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * This class implements accessibility for Java 8 and earlier.
 */
public final class AccessibleEnabler extends AccessibilityHelper {

    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
