package com.google.android.gms.internal.auth

import com.calnonia.main.chatroom.model.ChatroomRole

/**
 * The app's helpers that the shrinker moved into this package.
 */
object d_2 {

    /** Takes a photo with the camera for the picker, once the camera may be used. */
    @JvmStatic
    fun l(support: com.calnonia.imgsel.picture.PhotoSelectSupport) =
        support.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)

    /** Picks a picture from the albums for the picker. */
    @JvmStatic
    fun m(support: com.calnonia.imgsel.picture.PhotoSelectSupport) = support.pickLauncher.launch(Unit)

    /**
     * A chatroom role as the server names it: "host" is the room owner, "admin" a manager, and
     * any other value, null included, a common user.
     */
    @JvmStatic
    fun p(role: String?): ChatroomRole = when (role) {
        "host" -> ChatroomRole.RoomOwner
        "admin" -> ChatroomRole.Manager
        else -> ChatroomRole.Common
    }
}
