/*
 * Checks that the chosen accessibility helper is the Java 9 one and that it opens BitWriter's
 * private bits field, which then reads as a StringBuilder.
 */
package reflect;

import static org.junit.Assert.assertTrue;

import bitio.BitWriter;

import java.lang.reflect.Field;

import org.junit.Test;

public class AccessibilityHelperTest {

  @Test
  public void makesAPrivateFieldAccessible() throws Exception {
    assertTrue(AccessibilityHelper.IMPL instanceof Java9AccessibleEnabler);
    Field bits = BitWriter.class.getDeclaredField("bits");
    AccessibilityHelper.IMPL.makeAccessible(bits);
    assertTrue(bits.get(new BitWriter()) instanceof StringBuilder);
  }
}
