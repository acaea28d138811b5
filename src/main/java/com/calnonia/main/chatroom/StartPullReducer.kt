/*
 * Logs the start of pulling a remote stream and yields PullableMediaUser.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import xolproxy.MediaUser
import xolproxy.PullableMediaUser

/**
 * The inputs only reach the log, so the result never varies.
 */
internal val startPullReducer : (String, String) -> MediaUser = { remoteUid, streamId ->
    LogUtils.w("ChatroomManager", "开始拉流: remoteUid=$remoteUid, streamId=$streamId")
    PullableMediaUser
}
