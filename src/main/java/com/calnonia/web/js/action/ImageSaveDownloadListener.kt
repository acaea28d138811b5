/*
 * Reports the outcome of an image download to the user. When the task ends for any cause, the
 * supplied loading popup is dismissed and a success or failure toast is shown. Only taskEnd has
 * behaviour, while the connection, progress and resume callbacks do nothing.
 */
package com.calnonia.web.js.action

import com.calnonia.main.R
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.popup.loading.LoadingPopup
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.DownloadTask as DownloadJob
import com.vallelia.common.util.ToastUtils2
import listener.DownloadEventListener
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model as TaskModel

class ImageSaveDownloadListener(
    private val loadingPopup: LoadingPopup
) : DownloadEventListener() {

    override fun taskEnd(
        task: DownloadJob,
        cause: EndCause,
        realCause: Exception?,
        model: TaskModel,
    ) {
        loadingPopup.dismiss()

        // Success needs both a COMPLETED cause and a non-null file; a cancelled or failed task, or
        // a completed one without a file, shows the failure text.
        val toastStr =
            if (cause == EndCause.COMPLETED && task.file != null) {
                // The !! throws if the application instance is not set.
                AppBaseApplication.instance!!.getString(R.string.web_save_image_success)
            } else {
                AppBaseApplication.instance!!.getString(R.string.web_save_image_fail)
            }
        ToastUtils2.show(toastStr, null)
    }

    override fun connected(task: DownloadJob, model: TaskModel) {
    }

    override fun fetchProgress(task: DownloadJob, blockIndex: Long, increaseBytes: Long) {
    }

    override fun fetchEnd(task: DownloadJob, blockIndex: Long, increaseBytes: Long) {
    }

    override fun resumeFailed(task: DownloadJob, cause: ResumeFailedCause) {
    }
}
