package com.calnonia.signup

import android.content.Context
import com.bumptech.glide.e_2
import com.calnonia.config.api.DefPortrait
import com.calnonia.main.service.UploadResponse
import com.calnonia.main.utils.SimpleImageUpload
import com.calnonia.user.UserDetail
import imageupload.ImageUploadService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The avatar sources, under the names that the sign-up handlers use. */
val PickedAvatarStatus: AvatarSource
    get() = AvatarSource.Custom
val DefaultAvatarStatus: AvatarSource
    get() = AvatarSource.Default

/** The configured default portraits, under the name that sign-up uses. */
typealias DefaultAvatars = DefPortrait

/** The default male portrait, empty when the configuration gives none. */
val DefaultAvatars.maleAvatar: String
    get() = malePortrait ?: ""

/** The default female portrait, empty when the configuration gives none. */
val DefaultAvatars.femaleAvatar: String
    get() = femalePortrait ?: ""

/** The user's nickname, as sign-up prefills it. */
val UserDetail.nickname: String?
    get() = nick

/** Uploads the file at path; call gets the uploaded picture's address, or null when it failed. */
fun SimpleImageUpload.upload(path: String, call: (String?) -> Unit) {
    uploadImage(path) { call(uploadedAddress(it)) }
}

/**
 * Compresses the picture at path and uploads it: the uploaded picture's address, or null when
 * either step failed.
 */
suspend fun e_2.J(service: ImageUploadService, context: Context, path: String): String? {
    val compressed = service.onCompressImage(context, path, null)?.toString() ?: return null
    return suspendCancellableCoroutine { continuation ->
        service.uploadImage(compressed) { continuation.resume(uploadedAddress(it)) }
    }
}

/** The address in the upload's answer, or null when the upload failed. */
private fun uploadedAddress(answer: Any?): String? =
    (answer as? UploadResponse)?.takeIf { it.isSuccess() }?.url
