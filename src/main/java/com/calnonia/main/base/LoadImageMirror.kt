package com.calnonia.main.base

import coil.request.ImageRequest

// Adds the mirror transformation, then applies the caller's configuration
internal class LoadImageMirror(
    private val builder: ImageRequest.Builder.() -> Unit,
) : (ImageRequest.Builder) -> Unit {
    /**
     * Mirror step is added first; the caller's builder then configures the same request.
     */
    override fun invoke(request: ImageRequest.Builder) {
        request.transformations(MirrorTransformation())
        request.builder()
    }
}
