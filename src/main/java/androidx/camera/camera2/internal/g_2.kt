/*
 * Runs one posted task chosen by the integer selector, casting the three captured values to the
 * types that branch expects, so a selector paired with the wrong values fails with
 * ClassCastException only when run. The branches register a callback with its executor, swap a
 * LiveData observer, load an emoji font configuration on a given executor, refresh a media queue
 * tracker, and forward player, session and source events to listeners. Others schedule work,
 * handle a subscribe timeout, call into a web view or a spine view, reconcile adapter lists and
 * deliver HTTP call results. Branches share no state beyond what the captured objects already
 * hold.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.util.Pair
import android.view.Surface

import androidx.lifecycle.MutableLiveData

import billing.QueueTracker
import billing.StatsReporter
import app.connect.callback.Connection
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.common.collect.ImmutableList
import com.google.common.collect.d3_2
import com.calnonia.conn.core.uint.UInt16
import com.calnonia.game.core.baishun.GameJsBridge
import com.calnonia.gift.SpineCocosView
import dispatch.Dispatcher
import dispatch.Request
import emoji.LoadCallback
import emoji.MetadataRepoLoader
import fontload.FontLoader
import app.log.Logger
import platform.AppConfig
import player.PlayerSession
import session.SessionEventDispatcher
import session.SessionEventInfo
import source.LoadEventInfo
import source.MediaId
import source.SourceEventListener
import app.subscribe.info.TopicSubscriber
import tasks.FrameSource
import tasks.FrameTarget
import app.tasks.PlayerWrapper

import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.cocos2dx.lib.Cocos2dxView
import org.cocos2dx.lib.SpineEventManager

// Runs one of several unrelated tasks on the three captured values, chosen by [a_2].
class g_2(@JvmField val b: Any?, @JvmField val a_2: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Selector 9 and any value not listed here fall through to the final branch, which
        // delivers a failure to a call callback.
        when (a_2) {
            0 -> {
                val owner = this.b as p_2
                val executor = this.c as Executor
                val callback = this.d as androidx.camera.core.impl.h_2
                // The callback goes into the registry's set and is mapped to its executor. Posting
                // the same callback again leaves the set unchanged but replaces the executor in
                // the map.
                val registry = owner.p0
                (registry.b as MutableSet<Any?>).add(callback)
                (registry.c as MutableMap<Any?, Any?>)[callback] = executor
            }
            1 -> {
                val sessionCompat = this.b as androidx.camera.camera2.internal.compat.l_2
                val session = this.c as CameraCaptureSession
                val surface = this.d as Surface
                // Delegates to the compat helper, handing it the wrapper's inner value together
                // with the session and the surface.
                androidx.camera.camera2.internal.compat.b_2.a(sessionCompat.a, session, surface)
            }
            2 -> {
                val holder = this.b as android.support.v4.media.k_2
                val oldObserver = this.c as androidx.camera.core.impl.i0_2?
                val newObserver = this.d as androidx.camera.core.impl.i0_2
                // The old observer is removed before the new one is attached, so the LiveData does
                // not notify both. Observers added with observeForever are not bound to a
                // lifecycle and stay attached until removed explicitly.
                if (oldObserver != null) {
                    (holder.b as MutableLiveData<Nothing>).removeObserver(oldObserver)
                }
                (holder.b as MutableLiveData<Nothing>).observeForever(newObserver)
            }
            3 -> {
                val fontLoader = this.b as FontLoader
                val loadTarget = this.c as com.bumptech.glide.d_2
                val executor = this.d as ThreadPoolExecutor
                try {
                    val config = com.bumptech.glide.e_2.k(fontLoader.context)
                    // A null configuration means no font provider was found. The exception is
                    // thrown inside the try, so it reaches the catch below like any other load
                    // failure.
                    if (config == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    } else {
                        val metadataRepoLoader = config.loader as MetadataRepoLoader
                        // The executor is assigned while holding the loader's lock, before load is
                        // called on the same thread.
                        synchronized(metadataRepoLoader.lock) { metadataRepoLoader.executor = executor }
                        config.loader.load(
                            LoadCallback(
                                loadTarget,
                                executor
                            )
                        )
                    }
                } catch (th: Throwable) {
                    // Every failure, including the missing-provider exception, is reported to the
                    // target and then shuts the executor down. The executor therefore stays alive
                    // only when load starts successfully.
                    loadTarget.J(th)
                    executor.shutdown()
                }
            }
            4 -> {
                val playerHolder = this.b as androidx.media3.exoplayer.s0_2
                val ids = this.c as d3_2
                val readingId = this.d as MediaId?
                val list = ids.H0()
                val statsReporter = playerHolder.c as StatsReporter
                // This throws IllegalStateException if the reporter has no player yet, before the
                // tracker is modified.
                val player = checkNotNull(statsReporter.player)
                val queueTracker = statsReporter.queueTracker
                queueTracker.queue = ImmutableList.copyOf(list)
                // For an empty list the queue becomes empty, but the playing and reading entries
                // keep their earlier values. When the list is non-empty, readingId must not be
                // null.
                if (!list.isEmpty()) {
                    queueTracker.playing = list[0] as MediaId
                    queueTracker.reading = checkNotNull(readingId)
                }
                // The current entry is searched for only while it is unset, so an existing value
                // survives later queue updates.
                if (queueTracker.current == null) {
                    queueTracker.current = QueueTracker.findCurrent(player, queueTracker.queue, queueTracker.playing, queueTracker.period)
                }
                queueTracker.update((player as androidx.media3.exoplayer.d0_2).m())
            }
            5 -> {
                val holder = this.b as android.support.v4.media.k_2
                val entry = this.c as Pair<*, *>
                val error = this.d as Exception?
                val reporter = (holder.b as androidx.media3.exoplayer.c1_2).h
                (reporter as StatsReporter).reportError(
                    entry.first as Int,
                    entry.second as MediaId?, error
                )
            }
            6 -> {
                val holder = this.b as android.support.v4.media.k_2
                val value = this.c as androidx.media3.common.r_2?
                val detail = this.d as androidx.media3.exoplayer.h_2?
                val playerWrapper = holder.c as androidx.media3.exoplayer.z_2
                val sdkInt = AppConfig.sdkInt
                val statsReporter = playerWrapper.a.q as StatsReporter
                val eventInfo = statsReporter.currentEventInfo()
                // The event is sent under code 1009 with a trailing flag of 1. Branch 11 builds
                // the same kind of event with 1017 and 0.
                statsReporter.sendEvent(eventInfo, 1009, com.google.android.exoplayer2.y_2(eventInfo, value, detail, 1))
            }
            7 -> {
                val eventInfo = this.b as SessionEventInfo
                val dispatcher = this.c as SessionEventDispatcher
                val error = this.d as Exception?
                dispatcher.onSessionError(eventInfo.index, eventInfo.id, error)
            }
            8 -> {
                val eventSource = this.b as q1_2
                val listener = this.c as SourceEventListener
                val loadEvent = this.d as LoadEventInfo
                // Forwards the source's own field a_2 and its id together with the load event.
                listener.onSourceEvent(eventSource.a_2, eventSource.b as MediaId?, loadEvent)
            }
            10 -> {
                // Only requires both values to be present.
                val frameSource = this.b as FrameSource
                val frameTarget = this.c as FrameTarget
            }
            11 -> {
                val playerSession = this.b as PlayerSession
                val value = this.c as androidx.media3.common.r_2?
                val detail = this.d as androidx.media3.exoplayer.h_2?
                val playerWrapper = playerSession.listener as PlayerWrapper
                val sdkInt = AppConfig.sdkInt
                val statsReporter = (playerWrapper as androidx.media3.exoplayer.z_2).a.q as StatsReporter
                val eventInfo = statsReporter.currentEventInfo()
                // Same path as branch 6, except the wrapper is taken from the session's listener.
                statsReporter.sendEvent(eventInfo, 1017, com.google.android.exoplayer2.y_2(eventInfo, value, detail, 0))
            }
            // AppsFlyer's own tasks, whose methods are internal to the SDK; no caller of the app
            // constructs them.
            12, 13, 14 -> throw UnsupportedOperationException("AppsFlyer's internal tasks are the SDK's")
            15 -> {
                val dispatcher = this.b as Dispatcher
                val scheduledExecutorService = this.c as ScheduledExecutorService
                val runnable = this.d as Runnable
                // The dispatcher decides how the runnable is placed on the scheduled executor.
                dispatcher.schedule(scheduledExecutorService, runnable)
            }
            16 -> {
                val holder = this.b as com.bumptech.glide.load.resource.bitmap.r_2
                val action = this.c as UInt16
                val connection = this.d as Connection
                (holder.d as TopicSubscriber).pending = false
                val topicSubscriber = holder.d as TopicSubscriber
                val logTag = topicSubscriber.logTag
                val locale = Locale.US
                Logger.logDebug(
                    logTag,
                    "subscribe timeout, subscribeID = " + topicSubscriber.subscribeId + ", action = " + action
                )
                val timer = (holder.d as TopicSubscriber).timer
                // The timer's duration is converted to milliseconds with its own unit. For
                // example, 5 with TimeUnit.SECONDS becomes a request of type 2 carrying 5000.
                connection.handleEvent(Request(2, (timer.unit as TimeUnit).toMillis(timer.duration.toLong())))
            }
            17 -> {
                val gameJsBridge = this.b as GameJsBridge
                val funName = this.c as String
                val jsonData = this.d as String
                // With funName "onResult" and jsonData {"a":1}, the URL becomes
                // javascript:onResult({"a":1}). The data is inserted verbatim, so it must already
                // be a valid script expression.
                gameJsBridge.gameView.loadUrl(
                    "javascript:" + funName + "(" + jsonData + ")"
                )
            }
            18 -> {
                val spineCocosView: Cocos2dxView = this.b as SpineCocosView
                val pathName = this.c as String
                val eventArgs = this.d as List<*>?
                val defaultFlag = SpineCocosView.NORMAL_FLAG
                // The view is resumed before event 1 is posted, so the event reaches a running
                // view.
                spineCocosView.resume()
                SpineEventManager.ins().postEvent(1, pathName, eventArgs)
            }
            19 -> {
                val combinedList = this.b as List<*>
                val onSubmitted = this.c as Runnable?
                val adapterBuilder = this.d as com.tans.tuiutils.adapter.impl.builders.CombinedAdapterImpl
                val message = "Submitted list count: " + combinedList.size
                // The submit callback runs before any child builder's pending list is compared.
                if (onSubmitted != null) onSubmitted.run()
                val builders = adapterBuilder.childrenBuilders
                for (builder in builders) {
                    val dataSource = builder.dataSource
                    val pendingList = dataSource.pendingList
                    val currentList = dataSource.currentList
                    // Pending and current lists are compared with equals. The pending callback
                    // runs at most once and is then cleared. If the pending list is null or differs
                    // from the current one, its callback is kept.
                    if (pendingList != null && pendingList == currentList) {
                        val pendingCallback = dataSource.pendingCallback
                        if (pendingCallback != null) {
                            pendingCallback.run()
                        }
                        dataSource.pendingCallback = null
                    }
                }
            }
            20 -> {
                val callHolder = this.b as androidx.viewpager.widget.e_2
                val callback = this.c as retrofit2.l_2
                val response = this.d as retrofit2.r0_2?
                val call = callHolder.c as retrofit2.q_2
                val rawCall = call.b
                // If the raw call has been canceled, the callback receives an
                // IOException("Canceled") instead of the response, even when a response arrived.
                if (rawCall.z()) {
                    callback.a(call, IOException("Canceled"))
                } else {
                    callback.b(call, response)
                }
            }
            else -> {
                // A failure is delivered with the captured throwable, which may be null.
                val callHolder = this.b as androidx.viewpager.widget.e_2
                val callback = this.c as retrofit2.l_2
                val error = this.d as Throwable?
                val call = callHolder.c as retrofit2.q_2
                callback.a(call, error)
            }
        }
    }
}
