/*
 * Holds IMAGE, the single upload kind for FileCall path upload/image, built with no extra pair and
 * printed as IMAGE_TYPE.
 */
package com.calnonia.main.http.upload;

import kotlin.Pair;

public final class ImageUploadType extends FileCall {
    public static final ImageUploadType IMAGE = new ImageUploadType("upload/image", null);

    /**
     * Every ImageUploadType equals every other, matching the fixed hashCode, so any instance acts
     * like IMAGE as a map or set key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUploadType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 546159011;
    }

    @Override
    public final String toString() {
        return "IMAGE_TYPE";
    }

    public ImageUploadType(String path, Pair extra) {
        super(path, extra);
    }
}
