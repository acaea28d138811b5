/*
 * Handles taps and long presses on one picture cell: a tap toggles the picture's chosen flag and a
 * long press previews its data path. The holder sets pictureInfo and position before clicks
 * arrive; with pictureInfo null nothing happens.
 */
package com.calnonia.imgsel.picture

import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.CoilImageEngine
import com.vallelia.common.util.bean.PictureInfo

class PictureClickListener(
    private val adapter: PictureAdapter,
    private val enableCheck: (PictureInfo) -> Boolean,
) : View.OnClickListener, View.OnLongClickListener {
    var pictureInfo: PictureInfo? = null
    var position: Int = 0

    override fun onClick(v: View) {
        pictureInfo?.let { pictureInfo ->
            if (!enableCheck.invoke(pictureInfo)) {
                // A picture rejected by enableCheck keeps its state and no redraw is requested.
                return
            }
            val choose = pictureInfo.isChoose
            // The "choose" payload lets the adapter do a partial rebind of this position.
            pictureInfo.isChoose = !choose
            // 刷新选中的图标
            adapter.notifyItemChanged(position, "choose")
        }

    }

    override fun onLongClick(v: View?): Boolean {
        var context = v?.context ?: null
        val path = pictureInfo?.data
        if (path != null) {
            // 大图预览
            val localMediaEx = LocalMedia.generateHttpAsLocalMedia(path)
            // Without a view context the app-wide context is used; the preview holds only this one
            // item, at index 0.
            if (context == null) {
                context = AppContext.context
            }
            PictureSelector.create(context!!)
                .openPreview()
                .setImageEngine(CoilImageEngine())
                .isHidePreviewDownload(true)
                .startActivityPreview(0, false, arrayListOf(localMediaEx))
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
