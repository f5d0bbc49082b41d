package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintHelper {

  /**
   * Wraps the drawable for tinting when a tint list is given and applies the tint mode.
   *
   * @param drawable The drawable to tint.
   * @param tint The color state list; only whether it is null is checked.
   * @param tintMode the mode used to tint.
   * @return the wrapped drawable, or null if the drawable is null.
   */
  public static Drawable tintDrawable(
      Drawable drawable,
      ColorStateList tint,
      PorterDuff.Mode tintMode) {

    // Below API 23 the drawable is mutated even without a tint, so later changes don't alter other
    // drawables sharing its state.
    boolean forceMutate = Build.VERSION.SDK_INT < 23;

    if (drawable == null) {
      return null;
    }

    // Wrapping can return a different drawable, so callers must use the returned value, not their
    // argument.
    if (tint != null) {
      drawable = DrawableCompat.wrap(drawable).mutate();

      if (tintMode != null) {
        DrawableCompat.setTintMode(drawable, tintMode);
      }
    } else if (forceMutate) {
      drawable.mutate();
    }

    return drawable;
  }
}
