/*
 * Completes sign-up by first settling on an avatar URL and then registering the user with it. The
 * URL is cached in the view's uploadedUrl, which PhotoPickCallback clears whenever a new photo is
 * picked. Without a cached URL, a non-zero avatar status code suspends the coroutine until the
 * upload callback resumes it with a URL. A status code of zero uses the given avatarUrl as is.
 * Registration runs only when a non-empty URL results.
 */
package com.calnonia.signup

import android.support.v4.media.c_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.Gender
import com.calnonia.main.utils.SimpleImageUpload
import com.vallelia.common.base.hideKeyboard
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private class SubmitRegistration(
    private val view: SignUpView,
    private val avatarUrl: String,
    private val name: String,
    private val birthday: String,
    private val gender: Gender,
) {
    suspend fun run() {
        // A URL cached by an earlier run skips both the status check and the upload.
        if (view.uploadedUrl.isNullOrEmpty()) {
            view.uploadedUrl =
                if (view.avatarStatus.code != 0) {
                    // Waits for the callback-based upload to deliver the remote address
                    suspendCancellableCoroutine<String?> { cont ->
                        c_2.C(
                            StringBuilder("需要上传 ， 原地址 avatarStatus = ".replace("， 原", "，原")),
                            view.avatarPath,
                            "avatarStatus",
                        )
                        (view.imageUploadService.value as SimpleImageUpload).upload(avatarUrl) { url ->
                            cont.resume(url)
                        }
                    }
                } else {
                    LogUtils.w("avatarStatus", "不需要上传 ， avatarStatus = " + view.avatarStatus)
                    avatarUrl
                }
        }

        c_2.C(StringBuilder("需要上传 ，上传后地址 avatarStatus = "), view.avatarPath, "avatarStatus")

        // The upload callback may resume with null or an empty string, and in that case
        // registration is skipped.
        if (!view.uploadedUrl.isNullOrEmpty()) {
            view.binding.nameEt.hideKeyboard()

            LogUtils.w(
                "avatarStatus",
                "register, name=" +
                        name +
                        ", birthday=" +
                        birthday +
                        ", gender=" +
                        gender.value +
                        ", avatar=" +
                        view.uploadedUrl!!,
            )

            // uploadedUrl stays set afterwards, so a repeated submit reuses it rather than
            // uploading again.
            view.userRepo.register(gender.value, name, birthday, view.uploadedUrl!!)
        }
    }
}
