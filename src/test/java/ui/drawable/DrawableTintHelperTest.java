/*
 * Checks through Robolectric that DrawableTintHelper.tintDrawable returns null for a null
 * drawable, and otherwise hands back the same instance, mutating it once and setting the mode only
 * when a tint list is given.
 */
package ui.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableTintHelperTest {

  /**
   * Counts mutate calls and keeps the last tint mode, so the test can see whether the helper
   * touched the drawable.
   */
  static final class RecordingDrawable extends ColorDrawable {
    int mutations;
    PorterDuff.Mode tintMode;

    @Override
    public Drawable mutate() {
      mutations++;
      return super.mutate();
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
      tintMode = mode;
      super.setTintMode(mode);
    }
  }

  @Test
  public void tintsOnlyWithATint() {
    assertNull(DrawableTintHelper.tintDrawable(null, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN));

    RecordingDrawable tinted = new RecordingDrawable();
    assertSame(tinted, DrawableTintHelper.tintDrawable(tinted, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN));
    assertEquals(1, tinted.mutations);
    assertEquals(PorterDuff.Mode.SRC_IN, tinted.tintMode);

    // A null tint list must leave the drawable unmutated and its recorded mode null.
    RecordingDrawable plain = new RecordingDrawable();
    assertSame(plain, DrawableTintHelper.tintDrawable(plain, null, PorterDuff.Mode.SRC_IN));
    assertEquals(0, plain.mutations);
    assertNull(plain.tintMode);
  }
}
