/*
 * Opens a PictureSelector preview of an image message's url, wrapped as a single LocalMedia shown
 * at index 0 with the download button hidden; both mode branches run the same steps.
 */
package com.calnonia.message

import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.calnonia.main.model.Message
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class ImagePreviewClickListener(
  @JvmField val mode: Int,
  @JvmField val message: Message,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        // A message without an image url makes the tap do nothing; v must be non-null, since v!!
        // throws otherwise.
        val url = message.content?.imageContent?.url ?: return
        PictureSelector.create(v!!.context).openPreview()
          .setImageEngine(q_2())
          .isHidePreviewDownload(true)
          .startActivityPreview(
            0, false,
            arrayListOf(LocalMedia.generateHttpAsLocalMedia(url))
          )
      }

      else -> {
        val url = message.content?.imageContent?.url ?: return
        PictureSelector.create(v!!.context).openPreview()
          .setImageEngine(q_2())
          .isHidePreviewDownload(true)
          .startActivityPreview(
            0, false,
            arrayListOf(LocalMedia.generateHttpAsLocalMedia(url))
          )
      }
    }
  }
}
