/*
 * Downloads an image URL into a folder under the public DCIM directory after a storage permission
 * request. A loading popup is created on the top activity and handed to the download listener. The
 * function returns once the download is queued, not when it finishes.
 */
package com.calnonia.web.js.action

import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.liulishuo.okdownload.DownloadTask as c_2
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.createLoadingPopup
import com.calnonia.main.base.AppBaseApplication
import com.vallelia.common.app.AppContext
import java.io.File
import permission.Permissions as AppPermissions
import com.tans.tuiutils.permission.permissionsRequestSimplify

internal suspend fun saveImageToGallery(activity: AppCompatActivity, imageUrl: String) {
    // Goes on whenever the permission request completes, whatever its result
    val isPermissionGranted = runCatching {
        activity.permissionsRequestSimplify(AppPermissions.STORAGE)
    }.isSuccess

    if (!isPermissionGranted) {
        return
    }
    // With no top activity there is nowhere to show the popup, so nothing is downloaded.
    val topActivity = AppContext.getTopActivity() ?: return

    val loadingPopup = ActivityStack.createLoadingPopup(
        topActivity
    )

    var applicationTag = ""
    if (!TextUtils.isEmpty("lularty")) {
        applicationTag = "lularty"
    } else {
        applicationTag = AppBaseApplication.instance!!.packageName
    }
    // Millisecond timestamps keep repeated saves from sharing a name, unless two saves fall in the
    // same millisecond.
    val savefileName = "${System.currentTimeMillis()}.JPG"
    // Despite its name, this is the target file path: DCIM/<tag>/<millis>.JPG.
    val saveToFolder = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ),
        "$applicationTag/$savefileName"
    )
    val uri = Uri.fromFile(saveToFolder)
    // Progress callbacks are throttled to at most one per 1000 ms.
    val downloadTask = c_2.Builder(imageUrl, uri).setMinIntervalMillisCallbackProcess(1000).build()
    downloadTask.enqueue(ImageSaveDownloadListener(loadingPopup))

}
