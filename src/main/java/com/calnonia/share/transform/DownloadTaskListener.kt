/*
 * Adapts download-task events to three callbacks given at construction: completion with a result,
 * failure, and progress as a percent plus offset and total. The callbacks are stored in untyped
 * fields and cast back to function types when events arrive. Behaviour branches on type, which is
 * fixed at 2, so only the else branches run. Progress is forwarded, the end event chooses
 * completion or failure, and the connection event is logged under TAG.
 */
package com.calnonia.share.transform

import android.net.Uri
import androidx.core.content.FileProvider
import cd.c_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.vallelia.common.app.AppContext
import java.io.File

@Suppress("UNCHECKED_CAST")
class DownloadTaskListener(
    onComplete: (File) -> Unit,
    onFailure: () -> Unit,
    onProgress: (Int, Long, Long) -> Unit
) : ld.a() {

    /** 0: share image download, 1: share video download, otherwise game download. */
    val type: Int = 2
    /**
     * The cast is unchecked and, because of type erasure, cannot fail here; a mismatched argument
     * only fails inside the lambda that uses it.
     */
    val onResult: (Any?) -> Unit = onComplete as (Any?) -> Unit
    val target: Any = onFailure
    val callback: Function<*> = onProgress

    /**
     * Left empty; the end of a download is handled in taskEnd instead.
     */
    override fun fetchEnd(task: c_2, offset: Long, length: Long) {
    }

    /**
     * The percent is computed in floating point and then truncated, e.g. 250 of 1000 bytes gives
     * 25. A total of 0 gives NaN (0 of 0) or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
     */
    override fun fetchProgress(task: c_2, currentOffset: Long, totalLength: Long) {
        when (type) {
            0, 1 -> {
            }
            else -> {
                (callback as (Int, Long, Long) -> Unit).invoke(
                    (currentOffset.toDouble() / totalLength * 100).toInt(),
                    currentOffset,
                    totalLength
                )
            }
        }
    }

    /**
     * Left empty; a failed resume is not reported to any callback.
     */
    override fun resumeFailed(task: c_2, cause: ResumeFailedCause) {
    }

    override fun taskEnd(task: c_2, cause: EndCause, realCause: Exception?, model: md.a) {
        when (type) {
            0 -> {
                LogUtils.i("download taskEnd: ${task.c}, cause=${cause.ordinal}")
                if (cause == EndCause.COMPLETED) {
                    val uriForFile = FileProvider.getUriForFile(
                        AppContext.application!!,
                        AppContext.application!!.packageName + ".fileprovider",
                        File(mCacheImagePath)
                    )
                    (callback as (Uri) -> Unit).invoke(uriForFile!!)
                } else {
                    onResult.invoke(realCause)
                }
            }
            1 -> {
                LogUtils.i("download taskEnd: ${task.c}, cause=${cause.ordinal}")
                if (cause == EndCause.COMPLETED) {
                    val uriForFile = FileProvider.getUriForFile(
                        AppContext.application!!,
                        AppContext.application!!.packageName + ".fileprovider",
                        File(mCacheVideoPath)
                    )
                    (callback as (Uri) -> Unit).invoke(uriForFile!!)
                } else {
                    onResult.invoke(realCause)
                }
            }
            else -> {
                LogUtils.i(TAG, "download taskEnd: ${task.c}, cause=${cause.ordinal}")
                // Completion needs both the COMPLETED cause and a non-null h(), which is read a
                // second time for the call. Any other end cause, or a null h(), goes to the
                // failure callback with no argument.
                if (cause == EndCause.COMPLETED && task.h() != null) {
                    onResult.invoke(task.h()!!)
                } else {
                    (target as () -> Unit).invoke()
                }
            }
        }
    }

    /**
     * Logs the start of a download once the task connects; with type 2 the message carries TAG.
     */
    override fun connected(task: c_2, model: md.a) {
        when (type) {
            0, 1 -> LogUtils.i("download taskStart: ${task.c}")
            else -> LogUtils.i(TAG, "download taskStart: ${task.c}")
        }
    }

    companion object {

        /**
         * Tag for the log lines written by the else branches.
         */
        val TAG = "BaiShunGameDownloader"

    }

}
