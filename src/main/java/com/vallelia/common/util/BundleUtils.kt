/*
 * A singleton of Android helpers for the common layer, covering views, RecyclerView setup, number
 * formatting, an AAC header writer, network calls, LiveDataStore access, lifecycle hooks, media
 * playback, refresh layouts and tab/pager binding. Network results travel from callApi through
 * NetworkClient into a LiveDataStore under a key, and observeValue and getValueFrom read the same
 * keys back. A store is found through a ViewModelOwner's NormalViewModel, and the
 * isPersistenceStore flag picks localSavedHandler or savedHandler. The lifecycle helpers all build
 * on addEventObserver, which counts how many times an action has run. Several members dereference
 * AppContext.context with !!, and screenWidth and screenHeight do so when the object is first
 * used, so the context must be set before then.
 */
package com.vallelia.common.util

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.NetworkCall
import base.PlayerSource
import binding2.PayloadBindingAdapter
import com.google.android.material.tabs.TabLayoutMediator
import core.BaseViewModel
import core.Pageable as RefreshCallback
import core.ViewModelOwner
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.android.material.tabs.TabLayout
import com.vallelia.common.R
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The common layer's helpers for views, lists, stores, requests and lifecycles (also called as
 * ExtendCode and BundleUtils).
 */
@Suppress("UNCHECKED_CAST")
object UiUtils {
    /** The helpers themselves, as sign-up reaches them. */
    val instance: UiUtils
        get() = this


    /**
     * Read once, when UiUtils is first touched, from the default display's real metrics, which
     * include the system bars; the value never follows later rotation or resizing. If
     * defaultDisplay is null the metrics stay at 0, so the width is 0.
     */
    val screenWidth = run {
        val displayMetrics = DisplayMetrics()
        (AppContext.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getRealMetrics(displayMetrics)
        displayMetrics.widthPixels
    }

    /**
     * The same one-time read as screenWidth, taking the height instead.
     */
    val screenHeight = run {
        val displayMetrics = DisplayMetrics()
        (AppContext.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getRealMetrics(displayMetrics)
        displayMetrics.heightPixels
    }

    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to hide against, so nothing happens.
        activity.currentFocus?.let {
            val inputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * True gives GONE and false gives VISIBLE; this helper never sets INVISIBLE.
     */
    fun setVisibleOrGone(view: View, isGone: Boolean) {
        if (isGone) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    fun setupLinearLayout(
        recyclerView: RecyclerView,
        orientation: Int,
        adapterMethod: (RecyclerView.LayoutManager) -> RecyclerView.Adapter<*>
    ) {
        // The layout is not reversed. The factory gets the manager before it is attached, so it
        // can read or configure the manager while building the adapter.
        val linearLayoutManager =
            LinearLayoutManager(recyclerView.context, orientation, false)
        val adapter = adapterMethod.invoke(linearLayoutManager)
        // The manager is assigned before the adapter, so the RecyclerView has a layout when the
        // adapter arrives.
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /** setupLinearLayout with the factory given the LinearLayoutManager itself. */
    fun setupAdapter(
        recyclerView: RecyclerView,
        orientation: Int,
        adapterMethod: (LinearLayoutManager) -> RecyclerView.Adapter<*>
    ) = setupLinearLayout(recyclerView, orientation) { adapterMethod(it as LinearLayoutManager) }

    fun setupGridLayout(
        recyclerView: RecyclerView,
        spanCount: Int,
        adapterMethod: (RecyclerView.LayoutManager) -> RecyclerView.Adapter<*>
    ) {
        // The grid uses the default vertical orientation, and spanCount must be at least 1. Steps
        // run in the same order as setupLinearLayout.
        val gridLayoutManager = GridLayoutManager(recyclerView.context, spanCount)
        val adapter = adapterMethod.invoke(gridLayoutManager)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    // The fragment's argument under key, or under the property's name when key is null.
    fun <F : Fragment, T> createKeyed(fragment: F, key: String?): ReadOnlyProperty<F, T> {
        return FragmentArgumentProperty<T>(key)
    }

    /** createKeyed, as called inside the fragment. */
    @JvmName("createKeyedOf")
    fun <F : Fragment, T> F.createKeyed(key: String?): ReadOnlyProperty<F, T> = createKeyed(this, key)

    /** copyToClipboard, as called on the text. */
    fun String.copyToClickboard() = copyToClipboard(this)

    fun formatBadgeCount(count: Int): String {
        // Negative counts give an empty string and 0 to 98 print as digits. 99 itself already
        // shows "99+", so 5 gives "5" and 150 gives "99+".
        return if (count < 99) {
            if (count < 0) "" else count.toString()
        } else {
            "99+"
        }
    }

    fun formatCount(count: Int): String {
        // Negative counts give "" and values under 1000 print as they are. Larger values are
        // divided by 1000 with one decimal, so 12345 gives "12.3K" and 999999 gives "1000.0K".
        return if (count < 1000) {
            if (count < 0) "" else count.toString()
        } else {
            // String.format without a Locale uses the default locale, so some locales print a
            // comma, as in "12,3K".
            String.format("%.1f", count / 1000.0) + "K"
        }
    }

    // Writes a 7-byte ADTS header for an AAC frame of the given total length.
    fun addAdtsHeader(packetLen: Int, packet: ByteArray) {
        // Only bytes 0 to 6 are written, so packet must hold at least 7 bytes, and the payload
        // after them is left as it is.
        packet[0] = 0xFF.toByte()
        packet[1] = 0xF9.toByte()
        packet[2] = 80.toByte()
        // packetLen is spread over bytes 3 to 5. Its bits above bit 10 go into byte 3, bits 3 to
        // 10 into byte 4, and the low 3 bits into the top of byte 5. For packetLen 1000 this gives
        // 128, 125 and 31. Lengths below 8192 keep the shifted part within 0 to 3.
        packet[3] = (128 + (packetLen shr 11)).toByte()
        packet[4] = ((packetLen and 0x7FF) shr 3).toByte()
        packet[5] = (((packetLen and 7) shl 5) + 31).toByte()
        packet[6] = 0xFC.toByte()
    }

    fun collectUpdateVersion(
        c: CoroutineScope,
        store: LiveDataStore?,
        call: suspend NetworkCall.() -> BaseResponse<Any?>
    ) {
        // Runs on scope c, so the request is cancelled with that scope.
        c.launch {
            val data = callApi(NetworkCall::class.java, block = call)
            // callApi returns null on failure, so a failed request also writes null under this
            // key. A null store skips the write.
            store?.put("UPDATE_VERSION_KEY", data)
        }
    }

    suspend fun <T, R> callApi(
        apiClass: Class<T>,
        success: ((BaseResponse<R>) -> Unit)? = null,
        fail: (BaseResponse<R>) -> Unit = {},
        onSavedMethod: ((R?) -> Pair<Pair<String, Any?>, LiveDataStore?>?)? = null,
        block: suspend T.() -> BaseResponse<R>?
    ): R? {
        // NetworkClient.apiCall runs block against a service of apiClass, and its result is read
        // without a null check.
        val baseResponse =
            NetworkClient.apiCall(
                apiClass,
                block
            )
        // A dmError of 0 is the only success case; any other value goes to fail and the call
        // returns null.
        return if (baseResponse.dmError == 0) {
            baseResponse.errorMsg = null
            // onSavedMethod maps the data to ((key, value), store). Its value is saved before
            // success runs, so observers of that key may fire before the success callback. A null
            // result skips saving.
            onSavedMethod?.invoke(baseResponse.data)?.let {
                putValue(it.first.first, it.second, it.first.second)
            }
            success?.invoke(baseResponse)
            baseResponse.data
        } else {
            fail.invoke(baseResponse)
            null
        }
    }

    fun <T> observeValue(
        key: String,
        owner: LifecycleOwner?,
        store: LiveDataStore?,
        once: Boolean,
        observer: Observer<T>
    ) {
        // With an owner, observation is tied to its lifecycle, and with once the observer removes
        // itself after its first delivery, which may be the value already held. Without an owner,
        // observeForever is used, once is ignored and nothing here removes the observer. A null
        // store or LiveData registers nothing.
        if (owner != null) {
            val data = store?.getLiveData(key) as MutableLiveData<Any?>?
            if (data != null) {
                data.observe(owner, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        // The cast is unchecked, so a wrong type fails only where the observer
                        // uses the value.
                        observer.onChanged(value as T)
                        if (once) {
                            data.removeObserver(this)
                        }
                    }
                })
            }
        } else {
            (store?.getLiveData(key) as MutableLiveData<T>?)?.observeForever(observer)
        }
    }

    /** observeValue under its older name. */
    fun observe(key: String, owner: LifecycleOwner?, store: LiveDataStore?, once: Boolean, observer: Observer<Any?>) =
        observeValue(key, owner, store, once, observer)

    /**
     * Throws if AppContext.context is null.
     */
    fun getStringRes(id: Int): String = AppContext.context!!.getString(id)

    /**
     * The cast is unchecked; a null store or an absent key gives null.
     */
    fun <T> getValueFrom(key: String, store: LiveDataStore?): T? = store?.get(key) as T?

    fun putValue(key: String, store: LiveDataStore?, value: Any?) {
        store?.put(key, value)
    }

    /**
     * The clip label is always "label". If no clipboard service is returned, nothing is copied.
     */
    fun copyToClipboard(text: String) {
        val clipboardManager =
            AppContext.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("label", text)
        clipboardManager?.setPrimaryClip(clipData)
    }

    fun getActivityStore(owner: ViewModelOwner?, isPersistenceStore: Boolean): LiveDataStore? {
        // A null owner or a null view model gives null rather than an exception.
        if (owner != null) {
            val model = owner.getViewModel()
            if (model != null) {
                return resolveStore(model, isPersistenceStore)
            }
        }
        return null
    }

    fun resolveStore(
        model: BaseViewModel?,
        isPersistenceStore: Boolean
    ): LiveDataStore? {
        // The model must be a NormalViewModel, or the cast throws ClassCastException. A null model
        // gives null.
        return if (isPersistenceStore) {
            model?.let { (it as NormalViewModel).localSavedHandler }
        } else {
            model?.let { (it as NormalViewModel).savedHandler }
        }
    }

    fun <T> getLiveData(
        context: Context?,
        ket: String
    ): MutableLiveData<T>? {
        // Always reads the persistence store, whatever the caller uses elsewhere. A context that
        // is not a ViewModelOwner gives null.
        return if (context is ViewModelOwner) {
            getActivityStore(context, true)?.getLiveData(ket) as MutableLiveData<T>?
        } else {
            null
        }
    }

    fun getStoredValue(
        context: Context?,
        ket: String,
        isPersistenceStore: Boolean
    ): Any? {
        // Like getLiveData, but isPersistenceStore chooses the store and the current value is
        // returned instead of the LiveData.
        return if (context is ViewModelOwner) {
            getActivityStore(context, isPersistenceStore)?.get(ket)
        } else {
            null
        }
    }

    fun playPath(path: String?, play: PlayerSource) {
        // A null path does nothing.
        path?.let {
            val holder = play
            val musics = holder.musics
            val contains = musics.contains(path)
            LogUtils.w("checksetMusics", " end = $contains")
            // Acts as a toggle: calling again with the path that is playing pauses and stops it
            // and returns. A paused or ended path falls through and starts again.
            if (contains && holder.getPlayer().isPlaying) {
                holder.getPlayer().pause()
                holder.getPlayer().stop()
                return
            }
            // The queue is replaced, so afterwards musics holds only this path.
            musics.clear()
            musics.addAll(arrayOf(path).asList())
            if (holder.getPlayer().isPlaying) {
                holder.getPlayer().stop()
            }
            holder.getPlayer().clearMediaItems()
            val mediaItems = ArrayList<MediaItem>()
            // Only String and Uri entries become MediaItems; other types are skipped.
            for (music in musics) {
                if (music is String) {
                    mediaItems.add(MediaItem.Builder().setUri(music).build())
                    continue
                }
                if (music is Uri) {
                    mediaItems.add(MediaItem.Builder().setUri(music).build())
                }
            }
            // Items are added after clearMediaItems, and prepare must run before play for the new
            // queue to load.
            holder.getPlayer().addMediaItems(mediaItems)
            holder.getPlayer().prepare()
            holder.getPlayer().play()
        }
    }

    fun setupRefreshLayout(
        layout: SmartRefreshLayout?,
        callback: RefreshCallback?,
        enableRefresh: Boolean,
        enableLoadMore: Boolean = true
    ) {
        // If the layout or the callback is null, nothing is set up.
        if (layout != null && callback != null) {
            if (enableRefresh) {
                // Refresh and load-more each get their own SmartRefreshListener with the same 500
                // and callback.
                layout.setOnRefreshListener(SmartRefreshListener(layout, 500, callback))
            }
            if (enableLoadMore) {
                layout.setOnLoadMoreListener(SmartRefreshListener(layout, 500, callback))
            }
            if (enableRefresh) {
                // The header and footer are installed only for the features enabled, so a disabled
                // feature keeps the layout's existing header or footer.
                layout.setRefreshHeader(MaterialHeader(layout.context))
            }
            if (enableLoadMore) {
                val footer = BallPulseFooter(layout.context)
                footer.setAnimatingColor(Color.parseColor("#FF4E83"))
                // Normal ball colour
                val normalColor = ContextCompat.getColor(layout.context, R.color.color_main_btn_light2)
                footer.setNormalColor(normalColor)
                layout.setRefreshFooter(footer)
            }
            layout.setEnableRefresh(enableRefresh)
            layout.setEnableLoadMore(enableLoadMore)
            // Load-more is off at the list end and happens only when the user pulls.
            layout.setEnableAutoLoadMore(false)
        }
    }

    /** The compiled form with a default mask, which leaves out nothing that this form takes. */
    fun setupRefreshLayout(
        layout: SmartRefreshLayout?,
        callback: RefreshCallback?,
        enableRefresh: Boolean,
        enableLoadMore: Boolean,
        mask: Int
    ) = setupRefreshLayout(layout, callback, enableRefresh, enableLoadMore)
    /** With both refresh and load-more on. */
    fun setupRefreshLayout(layout: SmartRefreshLayout?, callback: RefreshCallback?) =
        setupRefreshLayout(layout, callback, true)

    // Runs the action on the given event; a count of 0 keeps it running, otherwise it stops after that many runs
    fun Lifecycle.addEventObserver(e: Lifecycle.Event, times: Int, run: (LifecycleOwner) -> Unit) {
        // These locals are captured by the observer and live as long as it does.
        var remaining = times
        var action: ((LifecycleOwner) -> Unit)? = run
        var targetEvent: Lifecycle.Event? = e
        addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Events other than the target are ignored. After removal targetEvent is null, so
                // any late event also returns here.
                if (event != targetEvent) {
                    return
                }
                action?.invoke(source)
                // A times of 0 or less never counts down, so the action runs on every matching
                // event. For times 2 on ON_RESUME, the first resume leaves 1, and the second
                // leaves 0 and removes the observer.
                if (remaining > 0) {
                    remaining--
                    if (remaining == 0) {
                        // The action and event are dropped along with the observer, so they are
                        // not held after removal.
                        action = null
                        targetEvent = null
                        this@addEventObserver.removeObserver(this)
                    }
                }
            }
        })
    }

    fun runOnOwnerEvent(owner: LifecycleOwner, e: Lifecycle.Event, run: (LifecycleOwner) -> Unit) {
        // Runs once. Lifecycle brings a new observer up to the current state, so an ON_CREATE hook
        // added after creation fires at once while being added.
        owner.lifecycle.addEventObserver(e, 1, run)
    }

    fun runOnResume(owner: LifecycleOwner, run: (LifecycleOwner) -> Unit) {
        // A count of 0 runs on every resume, including one delivered at once if the owner is
        // already resumed.
        owner.lifecycle.addEventObserver(Lifecycle.Event.ON_RESUME, 0, run)
    }

    fun hasMediaPermission(context: Context): Boolean {
        // From API 33 only READ_MEDIA_IMAGES is checked; below that, READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun getResourceUri(id: Int, context: Context): String {
        val res = context.resources
        val uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + res.getResourcePackageName(id) + '/'
                    + res.getResourceTypeName(id) + '/'
                    + res.getResourceEntryName(id)
        )
        return uri.toString()
    }

    fun runOnCreate(
        callOnCreate: (LiveDataStore?) -> Unit,
        activity: ComponentActivity?,
        isPersistenceStore: Boolean
    ) {
        if (activity == null) {
            return
        }
        // If the view model exists now, it is resolved now and captured. Otherwise the store is
        // looked up again when ON_CREATE fires, and callOnCreate may still receive null.
        val viewModel = (activity as? ViewModelOwner)?.getViewModel()
        if (viewModel == null) {
            runOnOwnerEvent(activity, Lifecycle.Event.ON_CREATE) {
                callOnCreate.invoke(getActivityStore(activity as? ViewModelOwner, isPersistenceStore))
            }
        } else {
            runOnOwnerEvent(activity, Lifecycle.Event.ON_CREATE) {
                callOnCreate.invoke(resolveStore(viewModel, isPersistenceStore))
            }
        }
    }

    fun runOnCreateWith(activity: ComponentActivity?, other: Pair<String, Any?>, isPersistenceStore: Boolean) {
        // A null store makes putValue a no-op, so the pair is then dropped.
        runOnCreate({ store ->
            putValue(other.first, store, other.second)
        }, activity, isPersistenceStore)
    }

    fun <T> createAdapter(
        data: Flow<List<T>>,
        layoutRes: Int,
        bindDataNoPayload: (T, View, Int) -> Unit
    ): com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl {
        // The adapter combines a single item layout, the Flow as its data source and the binder
        // into SimpleAdapterImpl.
        val dataBinder = PayloadBindingAdapter(bindDataNoPayload)
        val dataSource = com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl(data)
        val itemViewCreator = com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl(layoutRes)
        return com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl(
            com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl(itemViewCreator, dataSource, dataBinder)
        )
    }

    fun <T> bindTabPager(
        list: List<T>,
        tabLayout: TabLayout,
        viewpage: ViewPager2,
        fm: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        convertTitle: (Int, T?) -> String?,
        strategy: TabLayoutMediator.TabConfigurationStrategy?,
        createFragment: (Int) -> Fragment
    ): PageFragmentAdapter {
        // Select the first tab
        val firstTab = tabLayout.getTabAt(0)
        // Tab 0 is selected only if it exists, and a tab with no parent throws
        // IllegalArgumentException.
        if (firstTab != null) {
            val parent = firstTab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            parent.selectTab(firstTab, true)
        }
        // With a strategy given, convertTitle and list are not used for titles. Without one,
        // positions beyond the list pass null as the item.
        val mediator = if (strategy == null) {
            TabLayoutMediator(tabLayout, viewpage, true) { tab, position ->
                val title = convertTitle.invoke(position, list.getOrNull(position))
                tab.setText(title)
            }
        } else {
            TabLayoutMediator(tabLayout, viewpage, true, strategy)
        }
        val lifecycle = lifecycleOwner.lifecycle
        // The adapter is created against lifecycleOwner's lifecycle, separate from fm.
        val pageFragmentAdapter = PageFragmentAdapter(fm, list, createFragment, lifecycle)
        // The adapter is set before the mediator is attached.
        viewpage.adapter = pageFragmentAdapter
        // attach() throws IllegalStateException when the ViewPager2 has no adapter, which is why
        // the adapter is set first.
        mediator.attach()
        return pageFragmentAdapter
    }

    // Called forms of the members above.
    @JvmName("setVisibleOrGoneOf")
    fun View.setVisibleOrGone(isGone: Boolean) = setVisibleOrGone(this, isGone)

    /** callApi with the service handed to block as its parameter. */
    suspend fun <T, R> requestApi(
        apiClass: Class<T>,
        success: ((BaseResponse<R>) -> Unit)? = null,
        fail: (BaseResponse<R>) -> Unit = {},
        block: suspend (T) -> BaseResponse<R>?
    ): R? = callApi(apiClass, success, fail) { block(this) }

    /** Pull-to-refresh on layout: each pull runs refresh and closes the header. */
    fun bindRefresh(layout: SmartRefreshLayout, refresh: () -> Unit, enableRefresh: Boolean) {
        // refresh runs on the pull's thread. The header closes 500 ms later whether or not the
        // work has finished.
        layout.setOnRefreshListener {
            refresh()
            it.finishRefresh(500)
        }
        layout.setEnableRefresh(enableRefresh)
        // Load-more is always turned off here, whatever was set before.
        layout.setEnableLoadMore(false)
    }

    /** Runs block once the owner is resumed. */
    fun runWithLifecycleOwner(owner: LifecycleOwner, block: () -> Unit) = runOnResume(owner) { block() }

    /** bindTabPager with a title taken from the position alone. */
    fun <T> buildTabAndViewpageBusiness(
        list: List<T>,
        tabLayout: TabLayout,
        viewpage: ViewPager2,
        fm: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        convertTitle: (Int) -> String?,
        strategy: TabLayoutMediator.TabConfigurationStrategy?,
        createFragment: (Int) -> Fragment
    ): PageFragmentAdapter =
        bindTabPager(list, tabLayout, viewpage, fm, lifecycleOwner, { position, _ -> convertTitle(position) }, strategy, createFragment)
}

/** UiUtils under the name some pages call it. */
typealias BundleUtils = UiUtils
