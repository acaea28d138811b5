/*
 * After a 200 ms delay, sets the emoji panel state to 0.
 */
package com.calnonia.message

import kotlinx.coroutines.delay

internal suspend fun bindContentViewCoroutine17(activity: MessageActivity) {
        delay(200L)
        activity.viewModel.emojiPanelState?.value = 0
    }
