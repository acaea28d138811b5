package com.calnonia.chatroom.ui.room.stream.view.seat

/**
 * Ordinals follow declaration order. Inserting a value mid-list shifts the ordinal of every later
 * value.
 */
enum class SeatAction {
    ShowUserInfo,

    /**
     * translate: 踢他下麦
     */
    LeaveMicForce,

    /**
     * translate: 禁他麦
     */
    MuteMicForce,

    /**
     * translate：解禁他麦
     */
    RemoveMuteMicForce,

    /**
     * translate: 你上麦
     */
    JoinMic,

    /**
     * translate：不想说话，下麦
     */
    LeaveMic,

    /**
     * translate：禁麦
     */
    MuteMic,

    /**
     * translate：解禁麦
     */
    RemoveMuteMic,

    /**
     * translate：邀请上麦
     */
    InviteUserJoinMic,

    /**
     * translate：我不想让人上麦。
     */
    LockMic,

    /**
     * translate：我想让人上麦了。
     */
    UnlockMic
}
