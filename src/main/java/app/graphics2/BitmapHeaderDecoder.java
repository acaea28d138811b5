/*
 * Configures an Android ImageDecoder once the image header is known, so size, pixel format and
 * color space are set before pixels are decoded. The constructor captures the request options.
 * onHeaderDecoded reads the source size from the header, resolves the target dimensions and scales
 * the source by the factor the size strategy returns, then picks a target color space by API
 * level.
 */
package app.graphics2;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.compose.ui.platform.f2_2;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.c_2;
import com.bumptech.glide.load.resource.bitmap.j_2;

public final class BitmapHeaderDecoder implements ImageDecoder.OnHeaderDecodedListener {
    public final int overrideWidth;
    public final int overrideHeight;
    public final boolean allowHardware;
    public final DecodeFormat decodeFormat;
    public final j_2 sizeStrategy;
    public final PreferredColorSpace colorSpace;
    public final c_2 downsampler;

    public BitmapHeaderDecoder(c_2 downsampler, int overrideWidth, int overrideHeight, boolean allowHardware, DecodeFormat decodeFormat, j_2 sizeStrategy, PreferredColorSpace colorSpace) {
        this.downsampler = downsampler;
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        this.allowHardware = allowHardware;
        this.decodeFormat = decodeFormat;
        this.sizeStrategy = sizeStrategy;
        this.colorSpace = colorSpace;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
        // Which of the two f2_2 calls is applied depends on the downsampler's check of the
        // override size and the hardware flag.
        if (downsampler.a.b(overrideWidth, overrideHeight, allowHardware, false)) {
            f2_2.m(decoder);
        } else {
            f2_2.y(decoder);
        }

        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            f2_2.C(decoder);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE marks an unset override, so the source dimension is used instead. For
        // example, a 4000x3000 source with override width 1000 and an unset height gives a
        // 1000x3000 target.
        int targetWidth = overrideWidth == Integer.MIN_VALUE ? size.getWidth() : overrideWidth;
        int targetHeight = overrideHeight == Integer.MIN_VALUE ? size.getHeight() : overrideHeight;
        float scaleFactor = sizeStrategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // Both source dimensions are scaled by the same factor and rounded, keeping the aspect
        // ratio. With a factor of 0.25, a 4000x3000 source becomes 1000x750.
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            int sourceWidth = size.getWidth();
            int sourceHeight = size.getHeight();
        }

        decoder.setTargetSize(scaledWidth, scaledHeight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Display P3 is chosen only when the caller prefers it and the header reports a
            // wide-gamut color space; otherwise sRGB is used.
            ColorSpace.Named colorSpace =
                    (this.colorSpace == PreferredColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null
                            && info.getColorSpace().isWideGamut())
                            ? ColorSpace.Named.DISPLAY_P3
                            : ColorSpace.Named.SRGB;
            ColorSpace color = ColorSpace.get(colorSpace);
            decoder.setTargetColorSpace(color);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }

}
