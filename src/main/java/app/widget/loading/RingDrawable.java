package app.widget.loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A spinning loading ring: an arc between the state's trims, turned by the ring's rotation; its
 * colour moves on to the next one in the last quarter of each pass. RotationAnimation and its
 * listener drive it.
 */
public final class RingDrawable extends Drawable {
    /** How the trims ease in and out. */
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public final RingState state = new RingState();
    /** Set while the ring closes up to stop. */
    public boolean finishing;
    /** Passes done in the current cycle of five. */
    public float rotationCount;
    /** The whole ring's rotation, in degrees. */
    public float rotation;
    /** Whether the ring shows its arrow head. */
    public boolean showArrow;

    private final Paint paint = new Paint();
    private final RectF arcBounds = new RectF();
    private int alpha = 255;

    public RingDrawable() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    /** Sets the colour for the time in the pass: from the current colour to the next after 0.75. */
    public static void prepareState(float interpolatedTime, RingState state) {
        int current = state.colors[state.colorIndex];
        if (interpolatedTime > 0.75f) {
            int next = state.colors[(state.colorIndex + 1) % state.colors.length];
            state.color = blend((interpolatedTime - 0.75f) / 0.25f, current, next);
        } else {
            state.color = current;
        }
    }

    private static int blend(float fraction, int from, int to) {
        int a = (int) (((from >>> 24) & 0xff) + fraction * (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)));
        int r = (int) (((from >> 16) & 0xff) + fraction * (((to >> 16) & 0xff) - ((from >> 16) & 0xff)));
        int g = (int) (((from >> 8) & 0xff) + fraction * (((to >> 8) & 0xff) - ((from >> 8) & 0xff)));
        int b = (int) ((from & 0xff) + fraction * ((to & 0xff) - (from & 0xff)));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** Shows or hides the arrow head and redraws. */
    public void update(boolean showArrow) {
        this.showArrow = showArrow;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        arcBounds.set(centerX - state.radius, centerY - state.radius, centerX + state.radius, centerY + state.radius);
        float startAngle = (state.startTrim + state.rotation) * 360f;
        float sweepAngle = (state.endTrim - state.startTrim) * 360f;
        paint.setColor(state.color);
        paint.setAlpha(((state.color >>> 24) * alpha) / 255);
        paint.setStrokeWidth(state.width);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
