/*
 * Turns DownloadListener1's callbacks into four abstract methods for subclasses, passing the task
 * through unchanged. A task start goes to connected together with its model, and a retry goes to
 * resumeFailed. The connected event goes to fetchEnd, and progress goes to fetchProgress.
 */
package listener

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/**
 * An OkDownload listener under the names the app's listeners use: the task's start, its retry,
 * its connection and its progress; taskEnd is DownloadListener1's own.
 */
abstract class DownloadEventListener : DownloadListener1() {

    abstract fun connected(task: DownloadTask, model: Listener1Assist.Listener1Model)

    abstract fun fetchProgress(task: DownloadTask, blockIndex: Long, increaseBytes: Long)

    abstract fun fetchEnd(task: DownloadTask, blockIndex: Long, increaseBytes: Long)

    abstract fun resumeFailed(task: DownloadTask, cause: ResumeFailedCause)

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) = connected(task, model)

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) = resumeFailed(task, cause)

    /**
     * fetchEnd is given currentOffset and totalLength in its two Long parameters, and blockCount
     * is dropped.
     */
    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) =
        fetchEnd(task, currentOffset, totalLength)

    /**
     * fetchProgress is given currentOffset and totalLength in its two Long parameters.
     */
    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) =
        fetchProgress(task, currentOffset, totalLength)
}
