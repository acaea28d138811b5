package com.calnonia.main.xol

import android.app.Application
import com.lorveria.sage.xolmedia.heartbeat.HeartbeatHolder
import com.lorveria.sage.xolmedia.tracker.XoLTracker
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import xolproxy.ChatroomProxy
import xolproxy.ProxyEvent

/**
 * The app's side of the XoL media layer: holds the logged-in user's chatroom proxy, and reports
 * the layer's tracked events and room heartbeats.
 */
object XoLManager : CoroutineScope by MainScope(), EventReporter, HeartbeatReporter {

    /** Held while the proxy is replaced. */
    val lock: Mutex by lazy(XoLLockProvider)

    /** The logged-in user's proxy, null while logged out. */
    val chatroomProxy = lazy(XoLChatroomProxyProvider)

    /** The media config of the logged-in user, null while logged out. */
    val configProvider = AtomicReference<ZegoConfigProviderImpl?>(null)

    /** The proxy's events while no room has set its own listener. */
    val proxyEventFlow = MutableSharedFlow<ProxyEvent>(0, 1, BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun getInstance(): XoLManager = this

    /**
     * From here on, the media layer's tracked events and heartbeats come here, each login gets
     * its proxy and each logout drops it.
     */
    fun init(application: Application) {
        XoLTracker.handler.value.set(this)
        HeartbeatHolder.reporterRef.value.set(this)
        launch { application.observeLoginState() }
    }

    override fun reportEvent(eid: String, body: Any) = com.calnonia.main.xol.reportEvent(eid, body)

    override fun reportHeartbeat(roomId: String, uid: String) = com.calnonia.main.xol.reportHeartbeat(roomId, uid)
}
