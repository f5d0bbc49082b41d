package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * This class implements accessibility for Java 9 and later, where a module may keep a member
 * closed: trySetAccessible then leaves it as it is instead of throwing.
 */
public final class Java9AccessibleEnabler extends AccessibilityHelper {

    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.trySetAccessible();
    }
}
