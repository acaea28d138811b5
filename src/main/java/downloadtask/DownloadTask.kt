package downloadtask

import android.net.Uri
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import downloadinfo.DownloadInfo
import java.io.File

/**
 * One download to a directory: an OkDownload task with the given priority, buffer sizes, file
 * name (null: the server's), Wi-Fi requirement and connection count (null: OkDownload's choice).
 */
class DownloadTask(
    url: String,
    parentFile: Uri,
    priority: Int,
    readBufferSize: Int,
    flushBufferSize: Int,
    filename: String?,
    wifiRequired: Boolean,
    connectionCount: Int? = null,
) {
    val task: com.liulishuo.okdownload.DownloadTask = com.liulishuo.okdownload.DownloadTask.Builder(url, parentFile)
        .setPriority(priority)
        .setReadBufferSize(readBufferSize)
        .setFlushBufferSize(flushBufferSize)
        .setWifiRequired(wifiRequired)
        .apply {
            filename?.let { setFilename(it) }
            connectionCount?.let { setConnectionCount(it) }
        }
        .build()

    @JvmField
    val id: Int = task.id

    val url: String get() = task.url

    /** The downloaded file; null until its name is known. */
    val file: File? get() = task.file

    fun getInfo(): DownloadInfo? = task.info?.let { DownloadInfo(it) }

    /** Starts the download in the background; the listener hears of it on the main thread. */
    fun enqueue(listener: DownloadListener) = task.enqueue(Bridge(listener))

    /** Starts the download with this listener. */
    fun setListener(listener: DownloadListener) = enqueue(listener)

    fun cancel() = task.cancel()

    /** The url and the file, under the names the shrunk callers use. */
    val c: String get() = url

    fun h(): File? = file

    /** Tells the app's listener of OkDownload's events, in its terms. */
    private inner class Bridge(private val listener: DownloadListener) : com.liulishuo.okdownload.DownloadListener {
        private val self = this@DownloadTask

        override fun taskStart(task: com.liulishuo.okdownload.DownloadTask) = listener.taskStart(self)

        override fun connectTrialStart(task: com.liulishuo.okdownload.DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) =
            listener.connectTrialEnd(self, requestHeaderFields)

        override fun connectTrialEnd(task: com.liulishuo.okdownload.DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) =
            listener.connectTrialStart(self, responseCode, responseHeaderFields)

        override fun downloadFromBeginning(task: com.liulishuo.okdownload.DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) =
            listener.resumeFailedRecord(self, DownloadInfo(info), cause)

        override fun downloadFromBreakpoint(task: com.liulishuo.okdownload.DownloadTask, info: BreakpointInfo) =
            listener.connectStart(self, DownloadInfo(info))

        override fun connectStart(task: com.liulishuo.okdownload.DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) =
            listener.fetchStartRecord(self, blockIndex, requestHeaderFields)

        override fun connectEnd(task: com.liulishuo.okdownload.DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) =
            listener.connectEnd(self, blockIndex, responseCode, responseHeaderFields)

        override fun fetchStart(task: com.liulishuo.okdownload.DownloadTask, blockIndex: Int, contentLength: Long) =
            listener.fetchStart(self, blockIndex, contentLength)

        override fun fetchProgress(task: com.liulishuo.okdownload.DownloadTask, blockIndex: Int, increaseBytes: Long) =
            listener.fetchProgressRecord(self, blockIndex, increaseBytes)

        override fun fetchEnd(task: com.liulishuo.okdownload.DownloadTask, blockIndex: Int, contentLength: Long) =
            listener.fetchEndRecord(self, blockIndex, contentLength)

        override fun taskEnd(task: com.liulishuo.okdownload.DownloadTask, cause: EndCause, realCause: Exception?) =
            listener.taskEndRecord(self, cause, realCause)
    }
}
