package app.ui.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Shared base class for custom drawables that draw a SpinnerDrawable of some sort.
 */
public abstract class BaseSpinnerDrawable extends Drawable {

    public Paint paint;
    public BaseSpinnerDrawable () {
        super();

        // Every subclass shares this one paint, so alpha and color filter changes affect all
        // segments.
        paint= new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Default segment color is opaque light gray until setPaintColor is called.
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * Changes the color of SpinnerDrawable segments.
     *
     * @param color New color to use for SpinnerDrawable segments.
     */
    public final void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Changes the shared paint; subclasses that set alpha per segment while drawing will
        // overwrite this value.
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final int getOpacity() {
        // Always reported translucent, since segments are drawn with varying alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
