package session

import source.MediaId

// media3's DRM-session event dispatch, under the names of the app's copy of its error event
// (camera2.internal.g_2 kind 7), which no caller of the app constructs.

/** Where a session event happened: the window's index and the media period's id. */
class SessionEventInfo(@JvmField val index: Int, @JvmField val id: MediaId?)

interface SessionEventDispatcher {
    fun onSessionError(windowIndex: Int, mediaId: MediaId?, error: Exception?)
}
