package com.lorveria.sage.xolmedia.heartbeat

/**
 * Holds the reporter that the media layer's heartbeats go to; with none set they are dropped.
 */
object HeartbeatHolder {

    val reporterRef = lazy(HeartbeatHandlerFactory)

    fun sendHeartbeat(roomId: String, uid: String) {
        reporterRef.value.get()?.reportHeartbeat(roomId, uid)
    }
}
