package com.calnonia.imgsel.picture

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallelia.common.util.bean.PictureInfo

class PhotoSelectSupport<T : Context> constructor(
    private val context: T,
    private val shouldProceed: (Boolean) -> Boolean = { true },
    private val onPicked: (List<PictureInfo>) -> Unit,
    private val onCameraPicked: (List<PictureInfo>) -> Unit,
    private val resultListener: PictureResultListener
) {
    class CameraHelp(context: Context) {
        val selector = PictureSelector.create(context)

    }

    // Built on first use, so a selector is created only if the camera path runs.
    private val cameraHelp by lazy {
        CameraHelp(context)
    }

    private fun onCameraPermission(granted: Boolean) {
        //权限检查不通过；停止获取流程
        if (granted) {
            // Front/back switching is turned off. Each captured item is wrapped in a one-element
            // list for onCameraPicked.
            cameraHelp.selector.openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(false)
                .setLanguage(-1)
                .setDefaultLanguage(-1)
                .forResult(PictureResultListener(null) { media: LocalMedia ->
                    onCameraPicked(mutableListOf(PictureInfo(media.availablePath)))
                })
        }
    }

    private fun onReadPermission(granted: Boolean) {
        // shouldProceed is called even when permission is denied; returning false ends the flow
        // before granted is checked.
        if (shouldProceed(granted)) {
            if (granted) {
                resultListener.onSelected(null)
            }
        }
    }


    fun innerCallPhoto(pics: MutableList<PictureInfo>) {
        onPicked(pics)
    }

    private suspend fun fillPictureData(pics: List<PictureInfo>) {
        // Clears data on every item in place, then passes the same list on.
        pics.onEach { it.data = null }
        onPicked(pics)

    }
}
