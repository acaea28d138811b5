package com.calnonia.gift

import app.download.DownloadResultListener
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import download.DownloadTask
import java.io.File

/** Hears of one gift resource's download: its start, progress, the file, or the failure. */
interface IFileDownListener {
    fun downStart(fileUrl: String?, downLen: Long, totalLen: Long)

    fun progressUpdate(fileUrl: String?, percent: Int)

    fun downSuccess(f: File)

    fun downFail(fileUrl: String?, errCode: Int, errMsg: String?)
}

/**
 * Starts the download and tells the listener of it; a download that ends without its file (error,
 * cancel, a busy file) fails with the end's ordinal as the code.
 */
fun DownloadTask.start(listener: IFileDownListener) = enqueue(object : DownloadResultListener() {
    override fun taskStarted(task: DownloadTask) = listener.downStart(task.url, 0, 0)

    override fun fetchProgress(task: DownloadTask, increaseBytes: Long, totalBytes: Long) {
        if (totalBytes > 0) listener.progressUpdate(task.url, (increaseBytes * 100 / totalBytes).toInt())
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Long, contentLength: Long) = Unit

    override fun resumeFailed(task: DownloadTask, resumeFailedCause: ResumeFailedCause) = Unit

    override fun completed(task: DownloadTask) {
        val file = task.file
        if (file != null) listener.downSuccess(file) else listener.downFail(task.url, 0, "no file")
    }

    override fun canceled(task: DownloadTask) = listener.downFail(task.url, 1, "canceled")

    override fun paused(task: DownloadTask) = listener.downFail(task.url, 2, "busy")

    override fun failed(task: DownloadTask, realCause: Exception?) = listener.downFail(task.url, 3, realCause?.message)
})

/** Unpacks (mp4) or copies (spine) a downloaded gift resource into its folder. */
internal fun unzipGift(resType: Int, dir: String, remoteUrl: String, f: File, resId: Long, dirFile: File): String =
    analysisZipRe(resType, dir, remoteUrl, f, resId, dirFile)

/** Fetches the gift resources' list and downloads them. */
internal suspend fun SimpleDownLoadGiftInit.fetchGiftResources() = launchGiftResource()
