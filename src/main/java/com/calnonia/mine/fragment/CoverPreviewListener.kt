/*
 * Opens a preview of a single image address when the cover is tapped. If the host activity
 * implements ImagePreviewHost, the address goes to that activity's previewImage, even when it is
 * null. Any other activity gets a PictureSelector preview with downloading hidden, and a null
 * address then does nothing.
 */
package com.calnonia.mine.fragment

import android.content.Context
import android.view.View
import com.vallelia.common.util.CoilImageEngine as PreviewImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import preview.ImagePreviewHost

internal class CoverPreviewListener(
    private val fragment: CoverFragment,
    private val res: String?,
) :
    (View) -> Unit {
    override fun invoke(p1: View) {//点事件
        with(fragment.requireActivity()) {
            if (this is ImagePreviewHost<*>) previewImage(res) else res?.let {
                val media = LocalMedia.generateHttpAsLocalMedia(res)
                PictureSelector.create(this as Context)
                    .openPreview()//预览图片
                    .setImageEngine(PreviewImageEngine())
                    .isHidePreviewDownload(true)
                    .startActivityPreview(
                        0,
                        false,
                        arrayListOf(media)
                    )
            }
        }
    }
}
