package androidx.compose.ui.platform;

import android.graphics.ImageDecoder;

/** ImageDecoder's settings under the shrunk names the app's header listener (app.graphics2) calls. */
public final class f2_2 {

    private f2_2() {
    }

    /** Decodes into a hardware bitmap. */
    public static void m(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /** Decodes into a software bitmap. */
    public static void y(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /** Saves memory at some cost in quality (RGB_565 where it can). */
    public static void C(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
