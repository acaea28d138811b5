/*
 * Closes the emoji panel by setting its state to 0, then passes the photo select support on.
 */
package com.calnonia.message

import com.calnonia.imgsel.picture.PhotoSelectSupport

internal suspend fun bindContentViewCoroutine16(activity: MessageActivity, photoSelectSupport: PhotoSelectSupport) {
        activity.viewModel.emojiPanelState?.value = 0
        com.google.android.gms.internal.auth.d_2.l(photoSelectSupport)
    }
