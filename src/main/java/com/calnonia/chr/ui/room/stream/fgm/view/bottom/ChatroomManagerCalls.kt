package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import com.calnonia.main.chatroom.ChatroomManager

/* The bottom bar's mute buttons call ChatroomManager's mutes under these names. */

internal fun ChatroomManager.muteSpeaker2(enabled: Boolean) = muteSpeaker(enabled)

internal fun ChatroomManager.muteMicrophone2(enabled: Boolean) = muteMicrophone(enabled)
