/*
 * Implements many single-method callback interfaces in one class. Each instance holds a target
 * object b and a selector a_2, and every override casts b to the type its branch needs. execute,
 * accept, configureTab, h and apply branch on a_2, so a caller must pair each selector with a
 * matching b or the cast throws ClassCastException; the other overrides ignore a_2. The branches
 * cover event-store maintenance and metrics reading, cue collection, login and packet JSON
 * updates, track-info building, sample conversion, tab views, inset padding, round-robin host
 * selection, and a gzip JSON POST whose response is parsed. The instance keeps no state beyond its
 * two constructor fields.
 */
package com.google.android.material.search

import accessibility.ViewActionHandler
import androidx.media3.common.a_2
import functions.CursorFunction
import accessibility.ViewCommand
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.impl.utils.r_2
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.core.view.e0
import androidx.core.view.u2_2
import androidx.media3.common.v0_2
import app.packagemanager.FlowBridge
import callback.ResultConsumer
import callback.ResultSupplier
import cct.CctBackend
import cct.HttpRequest
import cct.HttpResponse
import clock.WallClock
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import com.calnonia.chr.ui.home.HomeChatroomTabListView
import com.calnonia.chr.ui.room.usrlist.ChatroomUsrListView
import com.calnonia.chr.ui.tools.mic.mode.ChatroomSeatModeRepo
import com.calnonia.chr.ui.tools.mic.mode.ChatroomSeatModeView
import com.calnonia.dec.DecorationTabs
import com.calnonia.home.ui.TabLayoutInitializer
import com.calnonia.imgsel.popup.PictureSelectView
import com.calnonia.main.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import completion.CompletionEvent
import completion.CompletionListener
import cues.CueCollector
import cues.EncodedCue
import cues.TimedCues
import app.binding.DecorationTabItemBinding
import app.binding.ItemChatroomUsrlistTabBinding
import login.LoginManager
import flac.StreamMetadata
import flac.TimeToSampleConverter
import app.floating.FloatingXManager
import guard.CriticalSection
import app.connect.address.HostAddress
import network.IpManager as HostCache
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.log.Logger
import metrics.ClientMetrics
import metricsbuild.MetricsBuilder
import app.chatroom2.ChatroomUsrListTab
import org.json.JSONObject
import padding.InitialPadding
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoreFunction
import persistence.StoreTask
import app.connect.listener.InkeProtocolPacket
import queries.StoreQuery
import refreshapi.RefreshLayout
import refreshlistener.LoadMoreListener
import refreshlistener.RefreshListener
import response.LogResponse
import scheduling.PendingRescheduler
import scheduling.WorkInitializer
import scheduling.WorkScheduler
import app.net.ServerConfigManager
import tabs.TabConfigurator
import tabs.TabLayoutTab
import tracks.RendererTrackInfo
import tracks.SelectionParameters
import tracks.TrackInfoListFactory
import transport.TransportContext
import util.Numbers
import util.ValueSink

/**
 * Shared callback whose behaviour is selected by [a_2]; [b] is the object the selected body works on.
 */
class c_2(
    @JvmField val b: Any?,
    @JvmField val a_2: Int
) :
    TrackInfoListFactory,
    TimeToSampleConverter,
    e0,
    ValueSink,
    CriticalSection,
    StoreFunction,
    ViewActionHandler,
    ViewCommand,
    com.google.android.material.internal.e0,
    CompletionListener,
    TabConfigurator,
    LoadMoreListener,
    ResultConsumer,
    ResultSupplier,
    RefreshListener {
    /**
     * Runs one store job chosen by a_2 and returns its result. Any selector other than 7, 8 or 9
     * takes the rescheduling branch, which returns null.
     */
    override fun execute(): Any? {
        when (this.a_2) {
            7 -> {
                val store = this.b as EventStore
                // The cutoff is the current wall time minus the configured maximum age. For
                // example, time 10,000 ms with maxAgeMs 3,000 gives 7,000. The transaction job
                // built from it has its result cast to Int.
                val cutoff: Long = (store.clock as WallClock).getTime() - store.config.maxAgeMs
                return store.runInTransaction(
                    androidx.camera.camera2.internal.k_2(
                        2,
                        cutoff,
                        store
                    )
                ) as Int
            }
            8 -> {
                // Here b is a WorkInitializer that carries the EventStore. The StoreTask with
                // argument 0 runs inside a transaction, and its result is discarded.
                val store = (this.b as WorkInitializer).store as EventStore
                store.runInTransaction(StoreTask(store, 0))
                return null
            }
            9 -> {
                val store = this.b as EventStore
                // The builder and map are handed to the cursor function, which fills them while it
                // reads the dropped-event rows.
                val metricsBuilder = MetricsBuilder(13)
                val hashMap: MutableMap<Any?, Any?> = HashMap()
                val database: SQLiteDatabase = store.getDatabase()
                // setTransactionSuccessful runs only after withCursor returns normally. If it
                // throws, the transaction stays unmarked and endTransaction in the finally block
                // rolls it back.
                database.beginTransaction()
                try {
                    val metrics = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorFunction(
                            store,
                            8,
                            hashMap, metricsBuilder
                        )
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                val rescheduler = this.b as PendingRescheduler
                // Fetches TransportContexts with StoreQuery(6) inside a transaction, then
                // schedules each one on the WorkScheduler with arguments 1 and false. An empty
                // result schedules nothing.
                val iterable = (rescheduler.eventStore as EventStore).runInTransaction(StoreQuery(6)) as Iterable<TransportContext>
                val iterator = iterable.iterator()
                while (iterator.hasNext()) {
                    (rescheduler.scheduler as WorkScheduler).schedule(iterator.next(), 1, false)
                }
                return null
            }
        }
    }

    /**
     * Consumes obj in the branch chosen by a_2. Any selector other than 3, 4 or 24 treats b as a
     * packet and obj as a nullable Long.
     */
    override fun accept(obj: Any?) {
        when (this.a_2) {
            3 -> {
                val collector = this.b as CueCollector
                val timedCues = obj as TimedCues
                val startTimeUs: Long = timedCues.startTimeUs
                // The cues are encoded together with their duration, while the start time travels
                // separately in EncodedCue.
                val encoded: ByteArray = androidx.datastore.core.okio.d_2.m(timedCues.durationUs, timedCues.cues)
                val encodedCue = EncodedCue(startTimeUs, encoded)
                // Every cue is queued in pending, even if it is not output right away.
                collector.pending.add(encodedCue)
                val outputStartTimeUs: Long = collector.outputStartTimeUs
                // -9223372036854775807L marks an unset output start time
                if (outputStartTimeUs == -9223372036854775807L || timedCues.startTimeUs >= outputStartTimeUs) {
                    // With an output start of 10,000 us, a cue starting at 5,000 us is only
                    // queued, while one at 12,000 us is also output.
                    collector.output(encodedCue)
                }
            }
            // Appends each TimedCues to the list builder held in b.
            4 -> {
                (this.b as ImmutableList.Builder<TimedCues>).add(obj as TimedCues)
            }
            24 -> {
                val loginManager = this.b as LoginManager
                val optJSONObject = (obj as JSONObject)
                val optString = optJSONObject.optString("gid")
                Logger.debug(
                    "Login",
                    "login result, gid: " + optString + ", retCode: " + optJSONObject.optInt(
                        "retcode"
                    )
                )
                // The gid from the login result always replaces the session's gid, after it is
                // logged with the retcode.
                loginManager.session.gid = optString
            }
            else -> {
                val packet: InkeProtocolPacket = this.b as InkeProtocolPacket
                val maxId = obj as Long?
                try {
                    val str: String? = packet.extJson
                    // A null or empty extJson starts a fresh object. Otherwise the existing keys
                    // are kept, and max-id is added or overwritten.
                    val jSONObject = if (TextUtils.isEmpty(str)) {
                        JSONObject()
                    } else {
                        JSONObject(str)
                    }
                    // With org.json, putting a null value removes the key, so a null maxId drops
                    // any earlier max-id.
                    jSONObject.put("max-id", maxId)
                    packet.extJson = jSONObject.toString()
                } catch (e2: Exception) {
                    // If parsing or the put fails, the error is logged and extJson keeps its
                    // previous value.
                    Logger.error("UniqueOutboundHandler", "添加max-id发生异常")
                }
            }
        }
    }

    /**
     * Builds one RendererTrackInfo for each index below trackGroup.a_2, pairing index k with
     * iArr[k]. iArr must have at least that many entries, or indexing throws.
     */
    override fun create(
        i: Int,
        trackGroup: v0_2,
        iArr: IntArray
    ): ImmutableList<RendererTrackInfo> {
        val parameters = this.b as SelectionParameters
        val builder = ImmutableList.builder<RendererTrackInfo>()
        for (trackIndex in 0 until trackGroup.a_2) {
            builder.add(
                RendererTrackInfo(
                    i,
                    trackGroup,
                    trackIndex,
                    parameters,
                    iArr[trackIndex]
                )
            )
        }
        return builder.build()
    }

    /**
     * Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to
     * 0..totalSamples-1. For example, 1,500,000 us at a rate of 44,100 gives 66,150, and a
     * negative time gives 0.
     */
    override fun toTargetSample(timeUs: Long): Long {
        val metadata = this.b as StreamMetadata
        return Numbers.constrain(
            timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L
        )
    }

    /**
     * Returns whatever the drag handle's c() returns as the handled result.
     */
    override fun perform(view: View?): Boolean {
        val bottomSheetDragHandleView = this.b as BottomSheetDragHandleView
        return bottomSheetDragHandleView.c()
    }

    /**
     * Inflates a custom view for tab position i. Each branch first applies an unselected style to
     * the title and then takes the text from its owner's list at index i, so i must lie within
     * that list.
     */
    override fun configureTab(tab: TabLayoutTab, i: Int) {
        when (this.a_2) {
            21 -> {
                val homeChatroomTabListView = this.b as HomeChatroomTabListView
                val layoutInflater = LayoutInflater.from(homeChatroomTabListView.fragment.requireContext())
                val tabItemBinding = DecorationTabItemBinding.inflate(layoutInflater, null, false)
                r_2.X(tabItemBinding.title, R.style.HomeChatroomTabUnSelected)
                tabItemBinding.title.setText(homeChatroomTabListView.tabTitles.get(i) as CharSequence?)
                tab.setCustomView(tabItemBinding.root)
            }
            22 -> {
                val chatroomUsrListView = this.b as ChatroomUsrListView
                val layoutInflater2 = LayoutInflater.from(chatroomUsrListView.activity.context)
                val itemChatroomUsrlistTabBinding = ItemChatroomUsrlistTabBinding.inflate(layoutInflater2, null, false)
                // The view keeps only the first tab's binding, in its contributionListFragment
                // field.
                if (i == 0) {
                    chatroomUsrListView.contributionListFragment = itemChatroomUsrlistTabBinding
                }
                r_2.X(itemChatroomUsrlistTabBinding.title, R.style.ChatroomUsrListTabUnSelected)
                itemChatroomUsrlistTabBinding.title.setText((chatroomUsrListView.pages.get(i) as ChatroomUsrListTab).titleText)
                tab.setCustomView(itemChatroomUsrlistTabBinding.root)
            }
            26 -> {
                val decorationTabs = this.b as DecorationTabs
                val layoutInflater3 = LayoutInflater.from(decorationTabs.aty)
                val decorationTabItemBinding = DecorationTabItemBinding.inflate(layoutInflater3, null, false)
                r_2.X(decorationTabItemBinding.title, R.style.DecorationTabUnSelected)
                decorationTabItemBinding.title.setText(decorationTabs.tabTitles.get(i) as CharSequence?)
                tab.setCustomView(decorationTabItemBinding.root)
            }
            else -> {
                // Any other selector delegates to the initializer's own tab setup.
                TabLayoutInitializer.onConfigureTab(this.b as TabLayoutInitializer, tab, i)
            }
        }
    }

    /**
     * Pads the SearchView's toolbar g. The left side gets insets.b() plus the saved logical
     * padding for that side, and the right side gets insets.c() plus the other side's padding. In
     * right-to-left layout, start and end swap: with start 16 and end 8, the left padding becomes
     * 8 plus b() and the right becomes 16 plus c().
     */
    override fun f(
        view: View?,
        insets: u2_2,
        initialPadding: InitialPadding
    ): u2_2 {
        val toolbar = (this.b as SearchView).g
        val isRtl = FlowBridge.isLayoutRtl(toolbar)
        val start = if (isRtl) initialPadding.end else initialPadding.start
        val end = if (isRtl) initialPadding.start else initialPadding.end
        toolbar.setPadding(
            insets.b() + start, initialPadding.top, insets.c() + end, initialPadding.bottom
        )
        // The insets are passed back unchanged rather than consumed.
        return insets
    }

    /**
     * Selector 0 hands the insets to the SearchView's e(). Any other selector treats the stable
     * top inset as the floating window's status bar height. Both branches return the insets as
     * received.
     */
    override fun h(
        view: View,
        insets: u2_2
    ): u2_2 {
        return when (this.a_2) {
            0 -> {
                (this.b as SearchView).e(insets)
                insets
            }
            else -> {
                val floatingXManager = this.b as FloatingXManager
                val q = insets.stableInsetTop
                val floatingXConfig = floatingXManager.config
                // Only a changed status bar height is logged and stored, so repeated dispatches with
                // the same height do nothing.
                if (floatingXConfig.statusBarHeight != q) {
                    floatingXConfig.initLog()
                    val currentConfig = floatingXManager.config
                    q_2.J("System--StatusBar---old-(" + currentConfig.statusBarHeight + "),new-(" + q + "))")
                    currentConfig.statusBarHeight = q
                }
                insets
            }
        }
    }

    /**
     * Ignores the event and runs the function held in b.
     */
    override fun onComplete(event: CompletionEvent) {
        (this.b as Function0<*>).invoke()
    }

    override fun onRefresh(layout: SmartRefreshLayout) {
        val chatroomSeatModeView = this.b as ChatroomSeatModeView
        // A pull-to-refresh reloads the seat mode list through the repository.
        chatroomSeatModeView.repo.refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the load-more request and the layout on to the picture selection view.
        PictureSelectView.loadMore(this.b as PictureSelectView, refreshLayout)
    }

    /**
     * Returns the next server address in round-robin order, or null when none is known. On first
     * use it parses the address list from preferences.
     */
    override fun get(): Any? {
        val serverConfigManager = this.b as ServerConfigManager
        val entry = HostCache.store
        // Only reading the cached list happens under the entry's lock; parsing below runs outside
        // it.
        var list = synchronized(entry) {
            entry.c as MutableList<HostAddress>?
        }
        if (list == null) {
            // The stored form is semicolon-separated host:port pairs; for example, "a:80;b:443"
            // yields two addresses. Empty parts are skipped.
            val split = (entry.d as SharedPreferences)
                .getString(entry.b as String, "")!!
                .split(";")
            for (str in split) {
                if (!TextUtils.isEmpty(str)) {
                    // trailing empty parts are dropped, as String.split does
                    val split2 = str.split(":").dropLastWhile { it.isEmpty() }
                    // A part that does not split into exactly two pieces is ignored, and a
                    // non-numeric port makes toInt throw.
                    if (split2.size == 2) {
                        if (list == null) {
                            list = ArrayList()
                        }
                        list.add(
                            HostAddress(split2[0], split2[1].toInt())
                        )
                    }
                }
            }
            synchronized(entry) {
                // Only a non-empty parsed list is cached, so an empty or missing preference is
                // parsed again on every call.
                if (list != null && list.size > 0) {
                    entry.c = list
                }
            }
        }
        if (list == null || list.size < 1) {
            Logger.info("IpManager", "用户链接地址为空，重新请求地址")
        }
        return if (list == null || list.size < 1) {
            null
        } else {
            // round-robin over the cached addresses
            val next: Int = serverConfigManager.counter.incrementAndGet()
            // The counter is shared by all callers. With 3 addresses and counter values 1, 2, 3,
            // 4, the picks are indexes 1, 2, 0, 1.
            val hostAddress: HostAddress = list[next % list.size]
            hostAddress
        }
    }

    /**
     * Selector 6 sends an HTTP POST and turns the outcome into an HttpResponse. Any other selector
     * groups cursor rows into the map held in b and returns null.
     */
    override fun apply(obj: Any?): Any? {
        when (this.a_2) {
            6 -> {
                val backend = this.b as CctBackend
                val request = obj as HttpRequest
                val url: URL = request.url
                val tag: String = FlowBridge.makeTag("CctTransportBackend")
                // Level 4 is the info log level, so the URL is logged only when info logging is
                // enabled for the tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(
                        tag,
                        String.format("Making request to: %s", *arrayOf<Any?>(url))
                    )
                }
                val httpURLConnection: HttpURLConnection = request.url
                    .openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s, while the read timeout comes from the
                // backend. Redirects are not followed automatically; they are returned to the
                // caller below.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                httpURLConnection.doOutput = true
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the request carries a key.
                val str: String? = request.apiKey
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }
                try {
                    // The body is encoded through a gzip stream to match the Content-Encoding
                    // header. Closing it with use writes the gzip trailer before the response is
                    // read.
                    httpURLConnection.outputStream.use { connectionStream ->
                        GZIPOutputStream(connectionStream).use { gZIPOutputStream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(gZIPOutputStream)))
                        }
                    }
                } catch (th6: ConnectException) {
                    // ConnectException and UnknownHostException are caught before their superclass
                    // IOException, so they map to 500. Encoding errors and other I/O errors map to
                    // 400. All of these return no redirect and a wait of zero.
                    Log.isLoggable(FlowBridge.makeTag("CctTransportBackend"), 6)
                    return HttpResponse(500, null, 0L)
                } catch (th7: UnknownHostException) {
                    Log.isLoggable(FlowBridge.makeTag("CctTransportBackend"), 6)
                    return HttpResponse(500, null, 0L)
                } catch (th8: EncodingException) {
                    Log.isLoggable(FlowBridge.makeTag("CctTransportBackend"), 6)
                    return HttpResponse(400, null, 0L)
                } catch (th9: IOException) {
                    Log.isLoggable(FlowBridge.makeTag("CctTransportBackend"), 6)
                    return HttpResponse(400, null, 0L)
                }
                // Reading responseCode completes the exchange and blocks until the status arrives.
                val responseCode = httpURLConnection.responseCode
                val statusTag: String = FlowBridge.makeTag("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(
                        statusTag,
                        String.format("Status Code: %d", *arrayOf<Any?>(responseCode))
                    )
                }
                FlowBridge.debugLog(
                    httpURLConnection.getHeaderField("Content-Type"),
                    "CctTransportBackend",
                    "Content-Type: %s"
                )
                FlowBridge.debugLog(
                    httpURLConnection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s"
                )
                // A 301, 302 or 307 status returns the Location header as the redirect URL, with a
                // wait of zero.
                return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    HttpResponse(
                        responseCode,
                        URL(
                            httpURLConnection.getHeaderField("Location")
                        ),
                        0L
                    )
                } else if (responseCode != 200) {
                    // Any other status except 200 returns only its code.
                    HttpResponse(responseCode, null, 0L)
                } else {
                    httpURLConnection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")
                        ) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use { responseStream ->
                            HttpResponse(
                                responseCode,
                                null,
                                LogResponse.fromReader(BufferedReader(InputStreamReader(responseStream)))
                                    .waitMillis
                            )
                        }
                    }
                }
            }
            else -> {
                // Column 0 is the id key, and columns 1 and 2 build an EventMetadata that is added
                // to that id's set. A set is created the first time an id appears, so repeated ids
                // add to the same set.
                val metadataById = this.b as MutableMap<Long, MutableSet<EventMetadata>>
                val cursor = obj as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = metadataById[id]
                    if (set == null) {
                        set = HashSet()
                        metadataById[id] = set
                    }
                    set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }
}
