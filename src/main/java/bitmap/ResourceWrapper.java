/*
 * Adapts a loaded Bitmap resource into a BitmapDrawable resource by delegating to the wrapped
 * bitmap value.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.ResourceValue;

/** Shows a bitmap resource as a BitmapDrawable. */
public final class ResourceWrapper implements ResourceValue<BitmapDrawable> {

    public final Resources resources;
    public final ResourceValue<Bitmap> bitmap;

    public ResourceWrapper(Resources resources, ResourceValue<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable from the bitmap's current value, and the Resources give
        // it the display density.
        return new BitmapDrawable(resources, bitmap.get());
    }
}
