package com.bumptech.glide.load.resource.bitmap;

/**
 * Glide's downsampler as the app's header listener (app.graphics2.BitmapHeaderDecoder) reads it:
 * a decides whether a hardware bitmap may be used.
 */
public final class c_2 {
    public final HardwareGate a = new HardwareGate();

    /** Glide's hardware-bitmap state. */
    public static final class HardwareGate {
        /** Whether a target of this size may decode into a hardware bitmap. */
        public boolean b(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed, boolean isExifOrientationRequired) {
            return HardwareConfigState.getInstance().isHardwareConfigAllowed(
                    targetWidth, targetHeight, isHardwareConfigAllowed, isExifOrientationRequired);
        }
    }
}
