package app.graphics2;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.d0_2;

import java.security.MessageDigest;

import transform.ResourceTransform;

/**
 * A transformation that returns the resource unchanged. EMPTY is a shared instance.
 */
public final class EmptyTransformation implements ResourceTransform {

    public static final EmptyTransformation EMPTY = new EmptyTransformation();

    @Override
    public final d0_2 transform(g_2 context, d0_2 resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the digest, so it does not change cache keys.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
