/*
 * Launches a delayed scroll to the latest message in the given scope. It does so only when the
 * message list view exists and either isScroll is true or the activity's loadState is positive.
 */
package com.calnonia.message

import app.coroutine.CoroutineLauncher
import com.google.android.gms.internal.play_billing.LogUtils
import kotlinx.coroutines.CoroutineScope

fun launchScrollToLatestMsg(
    scope: CoroutineScope,
    activity : MessageActivity,
    isScroll: Boolean
) {
    val view = with(activity.binding?.messageRecyclerView) {
        this?.takeIf {
            LogUtils.w(
                "scrollToLatestMsg",
                "isSrcoll = $isScroll , operateFlag  =${activity.loadState}"
            )
            isScroll || activity.loadState > 0
        }
    } ?: return
    CoroutineLauncher.launch(
        scope = scope,
        context = null,
        onError = null,
        block = {
            scrollToLatestAfterDelay(activity, view)
        }
    )
}
