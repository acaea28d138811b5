package com.calnonia.chr.ui.room.usrlist.online

/** The online list's view model under the name its page and view use. */
typealias ChatroomOnlineListViewModel = OnlineUserListViewModel
