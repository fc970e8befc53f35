/*
 * Draws a loading spinner of twelve pill-shaped spokes around the center and turns it in 30 degree
 * steps. A linear animator counts from 30 to 3600 over ten seconds. Each update snaps the value
 * down to a multiple of 30, stores it as the rotation and asks for a redraw. draw caches one spoke
 * path, rebuilds it only when the bounds change, and stamps it twelve times with rising alpha.
 */
package ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path spokePath = new Path();

    public SpinnerDrawable() {
        // 3570 degrees in 10 s is about one turn per second; a null interpolator makes the
        // progress linear.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000L);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // For a width of 220 the radius is 10, and the floor of 1 keeps tiny bounds drawable.
        float radius = Math.max(1.0f, width / 22.0f);
        // The path is rebuilt only on a size change; otherwise the cached spoke from the last draw
        // is reused.
        if (this.lastWidth != width || this.lastHeight != height) {
            this.spokePath.reset();
            this.spokePath.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            // Two end circles and a rectangle form a pill from width-5r to width-r on the center
            // line, e.g. x 170 to 210 for width 220.
            this.spokePath.addRect(width - (5.0f * radius), (height / 2.0f) - radius, width - radius, (height / 2.0f) + radius, Path.Direction.CW);
            this.spokePath.addCircle(width - (5.0f * radius), height / 2.0f, radius, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        // save and restore keep the thirteen rotations from leaking into the caller's canvas.
        canvas.save();
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        canvas.rotate(this.rotation, centerX, centerY);
        for (int i = 0; i < 12; i++) {
            // Alpha steps up by 17 per spoke, from 68 to 255 for the last.
            this.paint.setAlpha((i + 4) * 17);
            // The rotation accumulates, so the twelve 30 degree steps cover the full circle.
            canvas.rotate(30.0f, centerX, centerY);
            canvas.drawPath(this.spokePath, this.paint);
        }
        canvas.restore();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division floors to a step, e.g. 47 / 30 = 1, so the rotation is 30.
        this.rotation = ((Integer) valueAnimator.getAnimatedValue() / 30) * 30;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        // The guard stops a second start from adding this listener twice.
        if (this.animator.isRunning()) {
            return;
        }
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        if (this.animator.isRunning()) {
            // Dropping the listeners first means cancel reports to no one and no further redraws
            // are requested.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }
}
