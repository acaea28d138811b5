/*
 * Factory that creates a new SimpleImageUpload each time it is invoked and returns it as the image
 * upload service.
 */
package com.calnonia.signup

import com.calnonia.main.utils.SimpleImageUpload
import imageupload.ImageUploadService

private object ImageUploadProvider : () -> ImageUploadService {
    override fun invoke(): ImageUploadService = SimpleImageUpload()
}
