/*
 * Waits on a download for a coroutine: the four end-state callbacks (completed, paused, failed,
 * canceled) resume the suspended caller with task.h(), and the start and connect callbacks only
 * log. A CancellableContinuation may be resumed only once, so only one end-state callback should
 * fire per task.
 */
package com.calnonia.gift

import com.google.android.gms.internal.play_billing.LogUtils
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GiftDownloadListener2(
    private val resourceId: Long,
    private val remoteUrl: String,
    private val continuation: CancellableContinuation<java.io.File?>,
) : ld.c_2() {

    override fun fetchEnd(task: cd.c_2, currentOffset: Long, totalLength: Long) {
        // Sizes are integer-divided by 1024, so they round down to whole KB; for example, 1500
        // bytes logs as 1kb.
        LogUtils.w("showScreen", "connected totalLength = ${totalLength / 1024}kb , currentOffset = ${currentOffset / 1024} kb  资源准备下载中  id = $resourceId , remoteUrl = $remoteUrl")
    }

    override fun fetchProgress(task: cd.c_2, currentOffset: Long, totalLength: Long) {
    }

    override fun resumeFailed(task: cd.c_2, cause: ResumeFailedCause) {
    }

    override fun taskStarted(task: cd.c_2) {
        LogUtils.w("showScreen", "downloadGifts  资源准备下载 id = $resourceId , remoteUrl = $remoteUrl ")
    }

    override fun completed(task: cd.c_2) {
        LogUtils.w("showScreen", "downloadGifts  completed id = $resourceId , remoteUrl = $remoteUrl")
        // Paused, failed and canceled resume with the same task.h() value, so the resumed value
        // alone does not show which end state was reached.
        continuation.resume(task.h())
    }

    override fun paused(task: cd.c_2) {
        continuation.resume(task.h())
        LogUtils.w("showScreen", "downloadGifts  warn id = $resourceId , remoteUrl = $remoteUrl")
    }

    override fun failed(task: cd.c_2, e: Exception) {
        LogUtils.w("showScreen", "downloadGifts  error id = $resourceId , remoteUrl = $remoteUrl")
        continuation.resume(task.h())
    }

    override fun canceled(task: cd.c_2) {
        LogUtils.w("showScreen", "downloadGifts  canceled id = $resourceId , remoteUrl = $remoteUrl")
        continuation.resume(task.h())
    }
}
