package com.calnonia.chr.ui.tools.share

import android.content.Intent

/**
 * Builds an intent step that puts the request's room id under the "roomId" extra.
 */
internal val ShareToFriendsIntentExtras = { request: ShareRequest ->
    { intent: Intent ->
        intent.putExtra("roomId", request.roomId)
        Unit
    }
}
