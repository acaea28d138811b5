package app.graphics2;

import android.graphics.ImageDecoder;

/** A partly broken image is not drawn half: its decode fails. */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
