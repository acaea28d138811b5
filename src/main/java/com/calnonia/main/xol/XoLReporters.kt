package com.calnonia.main.xol

import com.lorveria.sage.xolmedia.heartbeat.HeartbeatHolder

/**
 * Takes the XoL media layer's tracking events.
 */
interface EventReporter {
    fun reportEvent(eid: String, body: Any)
}

/**
 * Takes the heartbeats that the XoL media layer sends while in a room.
 */
interface HeartbeatReporter {
    fun reportHeartbeat(roomId: String, uid: String)

    companion object {
        /** Reports a heartbeat for the room to the reporter the media layer holds, as the merged task calls it. */
        fun report(roomId: String, uid: String) = HeartbeatHolder.sendHeartbeat(roomId, uid)
    }
}
