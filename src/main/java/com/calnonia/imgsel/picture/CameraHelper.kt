package com.calnonia.imgsel.picture

import com.luck.picture.lib.basic.PictureSelector

/**
 * Takes photos for a PhotoSelectSupport with PictureSelector's camera.
 */
class CameraHelper(private val support: PhotoSelectSupport) {

    val selector: PictureSelector = PictureSelector.create(support.activity)

    /** Opens the camera; the photo goes to the support's callPhoto. */
    fun takePhoto() = support.onCameraPermission(true)
}
