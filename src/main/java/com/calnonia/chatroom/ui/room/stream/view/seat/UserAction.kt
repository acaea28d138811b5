/*
 * Seven actions one room user can apply to another, from manager rights to muting, removal,
 * blacklisting and reporting.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

enum class UserAction {
    /**
     * translate：给他管理员权限
     */
    AddManagerPermission,

    /**
     * translate：取消管理员权限
     */
    RemoveManagerPermission,

    /**
     * translate：踢他出房间
     */
    LeaveRoomForce,

    /**
     * translate：加黑用户
     */
    BlackUser,

    /**
     * translate：禁他公屏
     */
    MuteMessageForce,

    /**
     * translate：解禁他公屏
     */
    RemoveMuteMessageForce,

    /**
     * translate：举报
     */
    Report
}
