package com.calnonia.main.chatroom

/** The chatroom state: LogoutAction, RequestingRoomLogin or RoomLoggedIn. */
typealias ChatroomState = ChatroomAction

/** The state of a room that is logged in. */
typealias ChatroomStateImpl = RoomLoggedIn

/** The chatroom service of the API. */
typealias ChatroomService = ChatroomApi
