/*
 * Lists three chat room roles: owner, manager and common user.
 */
package com.calnonia.main.chatroom.model

enum class ChatroomRole {

    /**
     * 房主
     */
    RoomOwner,

    /**
     * 管理员
     */
    Manager,

    /**
     * 普通用户
     */
    Common,
}
