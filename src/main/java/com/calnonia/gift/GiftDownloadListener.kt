/*
 * Turns download-task callbacks into the result of a suspended coroutine. The canceled, completed,
 * failed and paused callbacks each resume the continuation with the task's file and log the
 * resource id and URL. taskStarted only logs, and the fetch and resume-failure callbacks do
 * nothing.
 */
package com.calnonia.gift

import app.download.DownloadResultListener
import com.google.android.gms.internal.play_billing.LogUtils
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import download.DownloadTask
import java.io.File
import kotlinx.coroutines.CancellableContinuation

class GiftDownloadListener(
    private val id: Long,
    private val resourceType: Int,
    private val remoteUrl: String,
    private val continuation: CancellableContinuation<File?>,
) : DownloadResultListener() {
    override fun fetchEnd(task: DownloadTask, blockIndex: Long, contentLength: Long) {

    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Long, increaseBytes: Long) {

    }

    override fun resumeFailed(task: DownloadTask, cause: ResumeFailedCause) {


    }

    /**
     * Cancellation resumes normally instead of cancelling the continuation. downloadGifts also
     * cancels the task when its coroutine is cancelled, and kotlinx ignores a resume that arrives
     * after the continuation has been cancelled.
     */
    override fun canceled(task: DownloadTask) {
        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  canceled id = $id , resType = $resourceType remoteUrl = $remoteUrl")
        continuation.resumeWith(kotlin.Result.success(task.file))
    }

    override fun completed(task: DownloadTask) {
        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  completed id = $id , resType = $resourceType remoteUrl = $remoteUrl")
        continuation.resumeWith(kotlin.Result.success(task.file))
    }

    /**
     * A failure is still delivered as a successful Result holding task.file, so downloadGifts
     * tells outcomes apart only by whether that file is null.
     */
    override fun failed(task: DownloadTask, ex: Exception) {
        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  error id = $id , resType = $resourceType remoteUrl = $remoteUrl")
        continuation.resumeWith(kotlin.Result.success(task.file))
    }

    override fun taskStarted(task: DownloadTask) {

        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  资源准备下载 id = $id , resType = $resourceType remoteUrl = $remoteUrl")
    }


    /**
     * A pause also ends the wait, so a paused download is treated like a finished one, and the
     * resume happens before the log line is written.
     */
    override fun paused(task: DownloadTask) {
        continuation.resumeWith(kotlin.Result.success(task.file))
        LogUtils.w("SimpleDownLoadGiftLog", "downloadGifts  warn id = $id , remoteUrl = $remoteUrl")
    }
}
