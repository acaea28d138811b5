package com.calnonia.message

import kotlin.jvm.internal.Ref

internal suspend fun bindContentViewCoroutine15(operateEmojiIv: Ref.IntRef, activity: MessageActivity) {
        // Set to 1 before the toggle, whichever way the panel then goes.
        operateEmojiIv.element = 1
        // Toggle the emoji panel: open it unless it is already open
        if (activity.viewModel.emojiPanelState?.value != 1) {
            activity.viewModel.emojiPanelState?.value = 1
        } else {
            activity.viewModel.emojiPanelState?.value = 0
        }
    }
