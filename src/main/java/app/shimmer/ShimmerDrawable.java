/*
 * Drawable that fills its bounds with a rotated linear gradient from a ShimmerConfig and slides
 * the gradient by an animated fraction. onBoundsChange stores the bounds, rebuilds the shader for
 * the new size and starts the animator. draw computes the slide offset for the configured
 * direction and applies it, with the rotation, through the shader's local matrix. Nothing here
 * assigns config or animator, so drawing and animating wait until both are set from outside.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.ui.e_2;
import com.google.android.gms.internal.play_billing.u0_2;

public final class ShimmerDrawable extends Drawable {

    public final static int NO_FLAGS = 0;
    /**
     * Fixed at -1, so draw always takes its fraction from the animator, or 0 without one.
     */
    public final           float               progress;
    public ValueAnimator                       animator;
    public ShimmerConfig config;
    public final e_2 updateListener = new e_2(this, 7);
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        progress = -1.0F;
        paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        // Nothing happens without an animator or while it is running. Otherwise it starts only
        // with autoStart on and a callback attached.
        if (animator == null || animator.isStarted()) {
            return;
        }
        if (config != null && config.autoStart && getCallback() != null) {
            animator.start();
        }
    }

    public final void updateShader() {
        Rect rect = getBounds();

        int width = rect.width();
        int height = rect.height();
        // Empty bounds or a missing config leave any earlier shader in place.
        if (width == 0 || height == 0) {
            return;
        }
        if (config == null) {
            return;
        }
        // A positive fixed size wins over the ratio. For example, a 200-pixel-wide box with
        // widthRatio 1.0 and no fixed width gives a gradient 200 wide.
        int i = config.fixedWidth > 0
                ? config.fixedWidth : Math.round(config.widthRatio * width);
        int i2 = config.fixedHeight > 0
                ? config.fixedHeight : Math.round(config.heightRatio * height);
        // Directions 1 and 3 run vertically, the others horizontally.
        boolean z = false;
        int i3 = config.direction;
        if (!(i3 == 1 || i3 == 3)) {
            z = true;
        }
        // Horizontal gradients run from x 0 to the computed width, vertical ones from y 0 to the
        // computed height. CLAMP extends the end colors beyond that span.
        Shader linearGradient = new LinearGradient(0.0f, 0.0f, (float) (z ? i : 0), (float) (z ? 0 : i2), config.colors, config.positions, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (config == null || paint.getShader() == null) {
            return;
        }
        // Each extent is one side plus the other side scaled by tan(angle). At the default 20
        // degrees, a 100x50 box gives width of about 50 + 36.4 = 86.4 and height of about 100 +
        // 18.2 = 118.2.
        float tan =
                (float) Math.tan(Math.toRadians(config.angle));
        float width = (((float) bounds.width()) * tan) + bounds.height();
        float height = (((float) bounds.height()) * tan) + bounds.width();
        float dY;
        if (progress >= 0.0f) {
            dY = progress;
        } else {
            if (animator != null) {
                dY = (float) animator.getAnimatedValue();
            } else dY = 0;
        }
        // array[0] is the x translation, array[1] the y translation
        float[] array = new float[2];
        // Only one offset is set per direction: y for 1 and 3, x for 2 and the default. The other
        // offset stays zero.
        switch (config.direction) {
            case 1:
                array[1] = u0_2.a(width, -width, dY, -width);
                break;
            case 2:
                array[0] = u0_2.a(-height, height, dY, height);
                break;
            case 3:
                array[1] = u0_2.a(-width, width, dY, width);
                break;
            default:
                array[0] = u0_2.a(height, -height, dY, -height);
                break;
        }
        float f3 =
                array[0];
        float f4 =
                array[1];
        Matrix matrix = this.matrix;
        matrix.reset();
        // Rotation is about the bounds' center, and preTranslate applies the slide before that
        // rotation, so the band moves along its own tilted axis.
        matrix.setRotate(config.angle, bounds.width() / 2.0f, bounds.height() / 2.0f);
        matrix.preTranslate(f3, f4);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final int getOpacity() {
        // The result is opaque when config is null or when translucent and alphaEnabled are both
        // off.
        return (config == null || (!config.translucent && !config.alphaEnabled)) ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        bounds.set(rect);
        updateShader();
        startAnimation();
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
