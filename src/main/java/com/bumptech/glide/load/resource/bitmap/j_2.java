package com.bumptech.glide.load.resource.bitmap;

/** A Glide downsample strategy under its shrunk name: b is the scale for a source and target size. */
public final class j_2 {
    public final DownsampleStrategy strategy;

    public j_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
