package com.bumptech.glide

/**
 * Helpers that the shrinker merged into this class. V is CameraX's single default capture bundle,
 * for the app's copy of ImageCapture's submission (camera2.internal.n0_2 kind 3), which no caller
 * constructs.
 */
object d_2 {
    @JvmStatic
    fun V(): Any? = throw UnsupportedOperationException("CameraX's capture bundles are the library's")
}
