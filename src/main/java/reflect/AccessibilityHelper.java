package reflect;

import java.lang.reflect.AccessibleObject;

import runtime.JavaRuntime;

/* 
 * Makes reflective members accessible. Depending on the runtime
 * version, it uses either subclass to do that work.
 */
public abstract class AccessibilityHelper {

    public static final AccessibilityHelper IMPL = (JavaRuntime.majorVersion < 9) ?
                
            // Pre-Java 9: simply use the standard API:
            new AccessibleEnabler() : new Java9AccessibleEnabler();
    
    public abstract void makeAccessible(AccessibleObject object);
}
