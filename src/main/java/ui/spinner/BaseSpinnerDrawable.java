/*
 * Keeps one filled, antialiased paint that spinner subclasses draw with. Color, alpha and color
 * filter requests from Drawable are forwarded straight to that paint.
 */
package ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BaseSpinnerDrawable extends Drawable {
    public Paint paint;

    public BaseSpinnerDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Default fill color, used until setColor replaces it.
        this.paint.setColor(-5592406);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // The spinner never covers its bounds fully.
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Changes the shared paint, so it affects everything drawn with it afterwards.
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
