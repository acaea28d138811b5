package com.calnonia.main.base

import coil.request.ImageRequest

/**
 * Default request configuration that changes nothing.
 */
internal val LoadImageMirrorNoOp = fun(_: ImageRequest.Builder) {}
