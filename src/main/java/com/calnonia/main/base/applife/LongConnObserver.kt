/*
 * Configures the long connection when the app starts, then starts and stops it for the logged-in
 * user. onAppCreate builds a LinkConfig from LinkSettings and publishes it to LinkConfigHolder. It
 * starts node-config refreshing once and launches a background loop that calls checkStartLongConn
 * every minute. checkStartLongConn calls startConn when a user is logged in, and startConn stops
 * the current connection first if it belongs to a different user. stopConn undoes startConn's
 * registrations, shuts the connection down and nulls it. The connection store is read and changed
 * only while holding its own lock, and the three connection methods are also synchronized on this
 * instance.
 */
package com.calnonia.main.base.applife

import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.core.widgets.analyzer.f_2
import androidx.constraintlayout.core.widgets.analyzer.q_2
import callbacks.MultiCallback
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.android.material.search.c_2
import com.google.common.reflect.g_2
import com.calnonia.biz.base.BaseEventBus
import com.calnonia.biz.base.ConnObserver
import com.calnonia.biz.obs.BroadcastConnObserver
import com.calnonia.conn.core.rsa.InKeRsaManager
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.base.applife.base.AppLifecycleListener
import com.calnonia.main.http.NetCallHelper
import com.vallelia.common.app.AppContext
import connbase.Checks
import connbase.Transport
import connconfig.LinkConfig
import connconfig.LinkConfigHolder
import connevents.LinkEventListener
import app.tracking.ForegroundTracker as NodeLifecycleCallbacks
import app.tracking.ConnConfigRefresher
import connsession.ApkSession
import network.NetSettings as LinkSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.net.ServerConfigManager
import okhttp3.l0_2
import org.json.JSONObject
import push.PushDispatcher
import app.rules.ListenerRegistry
import app.rules.WildcardRule
import app.session.SessionExpireHandler
import supplier.ValueSupplier
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class LongConnObserver : AppLifecycleListener {

    companion object {
        /**
         * Set by the first start and never cleared here, so after stopConn a restart depends on
         * the store holding no connection.
         */
        val hasStarted = AtomicBoolean(false)
        /**
         * Shared by every instance so that only one minute-by-minute check loop is launched per
         * process.
         */
        val startRequested = AtomicBoolean(false)
    }

    /**
     * Filled by startConn and emptied by stopConn; each observer is unsubscribed before the list
     * is cleared.
     */
    val mObservers by lazy {
        arrayListOf<ConnObserver>()
    }

    override fun onAppCreate() {
        // The host config is created only when absent, so an existing one is kept.
        if (NetCallHelper.hostConfig == null) NetCallHelper.hostConfig = q_2()

        // configure the long connection client
        val client = ServerConfigManager.INSTANCE
        val builder = f_2()
        builder.i = client
        builder.e = Transport.DEFAULT
        builder.a = false
        builder.f = MultiCallback(9)
        val eventHandler = g_2(builder, 10)
        builder.g = eventHandler
        builder.b = false
        builder.h = null
        builder.c = client
        builder.d = ApkSession.create(0L)
        builder.f = MultiCallback(15)
        val eventListener = LinkEventListener()
        PushDispatcher.INSTANCE.ackTracker = eventListener
        // builder.h was set to null just above, so a new CopyOnWriteArrayList is always created
        // here before the event listener is added.
        if (builder.h == null) {
            builder.h = CopyOnWriteArrayList<Any>()
        }
        (builder.h as MutableList<Any>).add(eventListener)
        builder.e = l0_2(0)
        val app = AppContext.application!!
        client.application = app
        val apkSession = builder.d as ApkSession?
            ?: throw IllegalStateException("apkSession is null~")
        val config = LinkConfig(apkSession)
        config.eventHandler = eventHandler
        config.rsaManager = InKeRsaManager(app)
        // These timeouts are multiplied by 1000, so a setting of 15 becomes 15000; the heartbeat
        // interval is copied without scaling.
        config.connectTimeoutMs = LinkSettings.connectTimeout.value() * 1000
        config.heartbeatInterval = LinkSettings.heartbeatInterval.value()
        config.handshakeTimeoutMs = LinkSettings.handshakeTimeout.value() * 1000
        config.readTimeoutMs = LinkSettings.readTimeout.value() * 1000
        config.retryIntervalMs = LinkSettings.retryInterval.value() * 1000
        // This cap must exceed heartbeatInterval, or the check below throws; a heartbeat setting
        // of 120 or more fails.
        config.maxHeartbeatInterval = 120
        config.stateCallback = c_2(client, 27)
        // At this point builder.f holds the MultiCallback(15) assigned last; the same supplier
        // also gives the initial parameters.
        val paramsSupplier = builder.f as ValueSupplier
        config.paramsSupplier = paramsSupplier
        // The JSONObject cast is outside the try, so a supplier returning another type throws
        // here.
        val json = paramsSupplier.get() as JSONObject
        val params = HashMap<String, String>()
        try {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optString stores each value as a string; if iteration throws, the keys copied so
                // far are kept and the rest are skipped.
                params[key] = json.optString(key)
            }
        } catch (e: Exception) {
        }
        config.params = params
        config.transport = builder.e as Transport
        val configHolder = LinkConfigHolder.instance
        // The config reaches LinkConfigHolder only if the application is set, the heartbeat is
        // positive and below the cap.
        Checks.checkState(client.application != null)
        Checks.checkState(config.heartbeatInterval > 0)
        if (config.maxHeartbeatInterval <= config.heartbeatInterval) {
            throw IllegalStateException()
        }
        configHolder.config = config

        val nodeManager = ConnConfigRefresher
        // The node list comes from the backend that the calnonia.server setting names.
        val nodesUrl = NetCallHelper.serverUrl("https://service.app.example/api/nodes")
        val nodeApp = AppContext.application!!
        // A null handler marks the first call, so the lifecycle callbacks are registered and an
        // immediate refresh runs only once.
        if (nodeManager.handler == null) {
            nodeManager.handler = Handler(Looper.getMainLooper())
            nodeApp.registerActivityLifecycleCallbacks(
                NodeLifecycleCallbacks(nodesUrl, 0L)
            )
            nodeManager.enabled = true
            nodeManager.refreshConfig(0L, nodesUrl)
        }

        // check the connection once a minute
        if (startRequested.compareAndSet(false, true)) {
            // The loop never ends and first checks after 60 seconds; onMainCreate covers the
            // immediate start.
            CoroutineScope(Dispatchers.IO).launch {
                while (true) {
                    delay(60000L)
                    checkStartLongConn()
                }
            }
        }
    }

    override fun onMainCreate() {
        checkStartLongConn()
    }

    override fun onMainDestroy() {
        stopConn()
    }

    override fun onAppBackground() {

    }

    @Synchronized
    fun checkStartLongConn() {
        val curr = LoginSessionStore.getLoginUid()
        val store = ServerConfigManager.getConfigStore()
        val connection = synchronized(store) {
            store.connection
        }
        val keepAlive = connection != null
        if (curr > 0) {
            val started = hasStarted.get()
            LogUtils.e("LongConnObserver  checkStartLongConn uid=$curr, hasStart=$started, isKeepAlive=$keepAlive")
            if (hasStarted.compareAndSet(false, true) || !keepAlive) {
                startConn(curr)
            }
        }
    }

    @Synchronized
    fun startConn(currUser: Int) {
        LogUtils.e("LongConnObserver startConn curr=$currUser")
        // if has change login user, stop conn and restart
        val store = ServerConfigManager.getConfigStore()
        val connection = synchronized(store) {
            store.connection
        }
        val status = connection?.user
        if (status != null) {
            LogUtils.w("LongConnObserver", "lastUid=${status.uid} curUser=$currUser")
            // The stored uid is a Long, so the current user is widened before comparing; a
            // different user forces stopConn first.
            if (status.uid != currUser.toLong()) {
                stopConn()
            }
        }
        e_2.X(currUser)
        val listeners = ListenerRegistry.instance.listeners
        val rule = WildcardRule()
        rule.sourcePattern = "*"
        rule.targetPattern = "*"
        rule.callback = BaseEventBus.INSTANCE
        // stopConn removes every rule whose callback is BaseEventBus.INSTANCE, including this one.
        listeners.add(rule)
        // add to memory cache
        mObservers.add(
            SessionExpireHandler(
            "login",
            targetEvents = arrayOf(
                "login",
                "black_logout",
                "unregister_logout"
            )
        )
        )
        mObservers.add(BroadcastConnObserver())
    }

    @Synchronized
    fun stopConn() {
        // remove from memory
        mObservers.forEach { it.unsubscribe() }
        mObservers.clear()
        // close conn connection
        val store = ServerConfigManager.getConfigStore()
        synchronized(store) {
            store.connection?.shutdown()
            ServerConfigManager.INSTANCE.cache.clear()
            store.connection = null
        }
        val listeners = ListenerRegistry.instance.listeners
        val should = listeners.iterator()
        while (should.hasNext()) {
            val next = should.next()
            // Every entry must be a WildcardRule, or the cast throws; the identity check removes
            // only rules aimed at this BaseEventBus instance.
            if ((next as WildcardRule).callback === BaseEventBus.INSTANCE) {
                listeners.remove(next)
            }
        }
    }

}
