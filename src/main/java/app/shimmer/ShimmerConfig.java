/*
 * Mutable settings for a shimmer gradient: its size as fixed pixels or as ratios of the bounds,
 * angle, direction, colors, stop positions and animation timing. The colors array is filled only
 * by updateColors, so it must be called after baseColor or baseColors change.
 */
package app.shimmer;

import android.graphics.RectF;

public final class ShimmerConfig {

    /**
     * Seven gradient stops, one per colors entry, all zero after construction. They must stay the
     * same length as colors for the gradient to be built.
     */
    public final   float[] positions;
    public final   int[] colors;
    public int             baseColors[];
    public long            duration;
    public long            startTime;
    public long            lastTime;
    public float           angle;
    public float heightRatio;
    public float widthRatio;
    public boolean alphaEnabled;
    public boolean autoStart;
    public boolean translucent;
    public int             direction;
    public int             baseColor;
    public int             fixedHeight;
    public int             fixedWidth;
    public int             repeatCount;
    public int             repeatMode;

    public ShimmerConfig() {
        new RectF();
        this.positions = new float[7];
        this.colors = new int[7];
        this.direction = 0;
        this.baseColors = new int[5];
        this.baseColor = 1291845631;
        this.fixedWidth = 0;
        this.fixedHeight = 0;
        this.widthRatio = 1.0F;
        this.heightRatio = 1.0F;
        this.angle = 20.0F;
        this.translucent = true;
        this.autoStart = true;
        this.alphaEnabled = true;
        this.repeatCount = -1;
        this.repeatMode = 1;
        this.duration = 1000L;
    }

    // Gradient colors: base color on both ends, the five base colors in between.
    public final void updateColors() {
        // Reads exactly five baseColors entries, so a replacement array shorter than five throws
        // ArrayIndexOutOfBoundsException here.
        colors[0] = baseColor;
        colors[1] = baseColors[0];
        colors[2] = baseColors[1];
        colors[3] = baseColors[2];
        colors[4] = baseColors[3];
        colors[5] = baseColors[4];
        colors[6] = baseColor;
    }
}
