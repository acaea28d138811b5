/*
 * For each picked photo, launches a coroutine in the activity's lifecycle scope. The coroutine
 * passes the photo's local path and the image upload service to a call. When that call returns a
 * URL, it becomes the avatar path and the avatar is refreshed with picked status.
 */
package com.calnonia.signup

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.e_2
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.launch

private class PhotoPickCallback(private val view: SignUpView) : (List<PictureInfo>) -> Unit {
    override fun invoke(photos: List<PictureInfo>) {
        photos.forEach { photo ->
            val localPath = photo.data ?: ""
            view.activity.lifecycleScope.launch {
                val url: String? =
                    e_2.J(view.imageUploadService.value, view.activity, localPath)

                // A null result leaves the avatar path, uploadedUrl and avatar display unchanged.
                if (null == url) return@launch

                view.avatarPath = url

                // Clearing the cached URL makes SubmitRegistration resolve the avatar URL again
                // instead of reusing an older one.
                view.uploadedUrl = null

                view.updateAvatar(PickedAvatarStatus, localPath)
            }
        }
    }
}
