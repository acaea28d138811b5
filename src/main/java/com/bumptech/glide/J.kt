package com.bumptech.glide

import android.content.Context
import contract.ImageUploadService

/**
 * The app's picture preparation before an upload (the shrinker moved it into this package): the
 * picture at path compressed into a new file, whose path it gives; null when there is none.
 */
suspend fun J(service: ImageUploadService, context: Context, path: String?): String? =
    service.onCompressImage(context, path, null)?.toString()
