package com.calnonia.main.xol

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
}
