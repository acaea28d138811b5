/*
 * A Glide transformation that returns the given resource unchanged, shared through the EMPTY
 * singleton; it writes nothing into the disk cache key.
 */
package app.graphics2;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class EmptyTransformation implements Transformation {

    public static final EmptyTransformation EMPTY = new EmptyTransformation();

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
