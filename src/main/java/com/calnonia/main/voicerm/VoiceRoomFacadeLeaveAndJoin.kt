/*
 * Closes every open VoiceRoomActivity without animation, first checking that at least one exists
 * among the tracked activities.
 */
package com.calnonia.main.voicerm

import android.app.Activity
import android.content.Context
import com.vallelia.common.app.AppContext

@Suppress("UNUSED", "SameParameterValue", "ConstPropertyName")
private fun leaveAndJoin(context: Context, roomId: String) {
    // 遍历判断是否存在
    for (activity in AppContext.activities) {
        if (activity::class.java == VoiceRoomActivity::class.java) {// 存在
            // 结束所有VoiceRoomActivity
            for (activity in AppContext.activities) {
                if (activity::class.java == VoiceRoomActivity::class.java) {
                    // 结束当前Activity，并取消进入动画
                    activity.finish()
                    // Zero for both animation resources suppresses the closing transition.
                    activity.overridePendingTransition(0, 0)
                }
            }
            // The inner loop has already handled every match, so the outer scan stops.
            break
        }
    }
}
