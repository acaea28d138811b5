/*
 * These forms let the gift code call on its host, its view model's LiveDataStores, UiUtils,
 * RecyclerView set-up, ConstraintLayout params, media3 and a few app utilities, each passing on to
 * the member that does the work. Several are aliases of one member: four return the host's context
 * and two its view model, two reach localSavedHandler and three reach savedHandler. The typed
 * store readers cast whatever the store holds to the caller's T without a check, so a wrong T
 * fails only where the value is first used as T. finish, pagerOwner and the two list set-ups
 * choose or order steps of their own.
 */
package com.calnonia.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.InflaterProvider
import com.vallelia.common.util.UiUtils
import core.ActivityHost
import core.BaseViewModel
import core.ViewModelOwner
import kotlinx.coroutines.CoroutineScope

// The forms in which the gift code calls on its host, its view model's stores and UiUtils; each
// hands on to the member that does the work.

internal val ActivityHost.context: Context? get() = getContext()

/**
 * This gives the same result as the context property, and it is null when the host has no context.
 */
internal fun ActivityHost.hostContext(): Context? = getContext()

internal fun ActivityHost.findContext(): Context? = getContext()

/**
 * This returns the host's context too, nullable as getContext gives it.
 */
internal fun ActivityHost.stateOwner(): Context? = getContext()

/**
 * This is the host's view model as getViewModel returns it, null included; hostViewModel below is
 * the same call.
 */
internal fun ActivityHost.viewModel(): BaseViewModel? = getViewModel()

internal fun ActivityHost.hostViewModel(): BaseViewModel? = getViewModel()

/**
 * The host's coroutine scope, which may be null.
 */
internal fun ActivityHost.hostScope(): CoroutineScope? = coroutineScope

/**
 * A host that is not an InflaterProvider gets null here, not the inflater passed in, so callers
 * must handle that null.
 */
internal fun ActivityHost.getInflater(inflater: LayoutInflater?): LayoutInflater? =
    (this as? InflaterProvider)?.wrapInflater(inflater)

/**
 * This gives the same result as getInflater.
 */
internal fun ActivityHost.obtainLayoutInflater(inflater: LayoutInflater?): LayoutInflater? = getInflater(inflater)

/** The fragment manager of the host's own pages: a fragment's child manager. */
internal fun ActivityHost.pagerOwner(): FragmentManager =
    (this as? Fragment)?.childFragmentManager ?: getHostFragmentManager()

/** Closes the host: a dialog is dismissed, any other fragment or activity finishes. */
internal fun ActivityHost.finish() {
    // DialogFragment is tested before Fragment because it is one, so a dialog is dismissed instead
    // of finishing its activity. A host that matches none of the three cases stays open.
    when (this) {
        is DialogFragment -> dismiss()
        is Fragment -> activity?.finish()
        is ComponentActivity -> finish()
    }
}

/** The store that holds a screen's saved state (its arguments among them). */
internal fun ViewModelOwner.savedStateHandler(): LiveDataStore? = (getViewModel() as? NormalViewModel)?.savedHandler

/**
 * This is localSavedHandler; liveDataStore returns the same store.
 */
internal fun NormalViewModel.getLocalSavedHandler(): LiveDataStore = localSavedHandler

/**
 * This reads localSavedHandlerBox, a different field from localSavedHandler.
 */
internal fun NormalViewModel.getLocalSavedHandler2(): LiveDataStore = localSavedHandlerBox

internal fun NormalViewModel.liveDataStore(): LiveDataStore = localSavedHandler

/**
 * This is the only form here that returns the framework SavedStateHandle, not a LiveDataStore.
 */
internal fun NormalViewModel.stateHolder(): SavedStateHandle = savedState

/**
 * This is the same store as dataStore, and as savedStateHandler on an owner whose view model is a
 * NormalViewModel.
 */
internal fun NormalViewModel.stateHandler(): LiveDataStore = savedHandler

internal val NormalViewModel.dataStore: LiveDataStore get() = savedHandler

/**
 * T is erased, so the cast does not check anything here. A value of another type comes back as it
 * is and throws ClassCastException only where the caller uses it as T. The two getLiveData forms
 * below behave the same way.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> LiveDataStore.get(key: String): T? = get(key) as T?

@Suppress("UNCHECKED_CAST")
internal fun <T> LiveDataStore.getLiveData(key: String): MutableLiveData<T>? = getLiveData(key) as MutableLiveData<T>?

@Suppress("UNCHECKED_CAST")
internal fun <T> LiveDataStore.getLiveData(key: String, initialValue: T): MutableLiveData<T>? =
    putLiveData(key, initialValue) as MutableLiveData<T>?

internal fun UiUtils.setGone(view: View, gone: Boolean) = setVisibleOrGone(view, gone)

/**
 * This resolves the id through getStringRes.
 */
internal fun UiUtils.getString(id: Int): String = getStringRes(id)

/**
 * The receiver is not used; the call goes to the utils argument's runOnOwnerEvent, with owner, e
 * and run as given.
 */
internal fun UiUtils.runOnOwnerEvent(utils: UiUtils, owner: LifecycleOwner, e: Lifecycle.Event, run: (LifecycleOwner) -> Unit) =
    utils.runOnOwnerEvent(owner, e, run)

/**
 * The !! turns a null store from getActivityStore into a NullPointerException here, so callers get
 * a store or a throw.
 */
internal fun UiUtils.getStore(context: ViewModelOwner, isPersistenceStore: Boolean): LiveDataStore =
    getActivityStore(context, isPersistenceStore)!!

/**
 * When runOnCreate hands a null store, the callback is skipped, so it never sees null.
 */
internal fun UiUtils.doOnCreate(callback: (LiveDataStore) -> Unit, activity: ComponentActivity, isPersistenceStore: Boolean) =
    runOnCreate({ store -> store?.let(callback) }, activity, isPersistenceStore)

/**
 * This is the receiver form of UiUtils.setupLinearLayout below, for this list.
 */
internal fun RecyclerView.setupLinearLayout(orientation: Int, adapterMethod: (LinearLayoutManager) -> RecyclerView.Adapter<*>?) =
    UiUtils.setupLinearLayout(this, orientation, adapterMethod)

/** A linear list whose adapter the factory makes from the layout manager. */
internal fun UiUtils.setupLinearLayout(
    recyclerView: RecyclerView,
    orientation: Int,
    adapterMethod: (LinearLayoutManager) -> RecyclerView.Adapter<*>?,
) {
    // reverseLayout is false, so items run from the start edge in the given orientation.
    val linearLayoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    // The factory gets the manager before it is attached, so it can set it up first. If the
    // factory returns null, the list has no adapter.
    val adapter = adapterMethod.invoke(linearLayoutManager)
    recyclerView.layoutManager = linearLayoutManager
    recyclerView.adapter = adapter
}

/** A grid whose adapter the factory makes from the layout manager; no factory, no adapter. */
internal fun UiUtils.setupGridLayout(
    recyclerView: RecyclerView,
    spanCount: Int,
    adapterMethod: ((GridLayoutManager) -> RecyclerView.Adapter<*>?)?,
) {
    // GridLayoutManager throws IllegalArgumentException for a spanCount below 1.
    val gridLayoutManager = GridLayoutManager(recyclerView.context, spanCount)
    // With no factory the adapter is null, and setting it clears any adapter the list already had.
    val adapter = adapterMethod?.invoke(gridLayoutManager)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = adapter
}

// ConstraintLayout.LayoutParams' constraints under the shrunk names the count picker sets.
internal var androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.t: Int
    get() = topToTop
    set(value) { topToTop = value }
/**
 * startToStart takes the id of the view to align with, or ConstraintLayout.LayoutParams.PARENT_ID
 * to align with the parent; t and i work the same way for their edges.
 */
internal var androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.v: Int
    get() = startToStart
    set(value) { startToStart = value }
internal var androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.i: Int
    get() = endToEnd
    set(value) { endToEnd = value }

/**
 * The activity may be null here; it goes on to runOnCreateWith as it is, with the pair and the
 * store choice.
 */
internal fun UiUtils.putData(activity: ComponentActivity?, value: Pair<String, Any?>, isPersistenceStore: Boolean) =
    runOnCreateWith(activity, value, isPersistenceStore)

/**
 * Unlike doOnCreate, this passes the store to the callback as it comes, null included.
 */
internal fun UiUtils.updateViewModel(callOnCreate: (LiveDataStore?) -> Unit, activity: ComponentActivity?, isPersistenceStore: Boolean) =
    runOnCreate(callOnCreate, activity, isPersistenceStore)

/** The call that still passes the default-arguments mask: the default builder is meant. */
internal fun com.calnonia.main.base.ImageUtils.loadImageMirrored(imageView: android.widget.ImageView, url: Any?, defaultsMask: Int) =
    loadImageMirrored(imageView, url)

/**
 * This runs run on whatever event e is given, the same as runOnOwnerEvent.
 */
internal fun UiUtils.runOnDestroy(owner: LifecycleOwner, e: Lifecycle.Event, run: (LifecycleOwner) -> Unit) =
    runOnOwnerEvent(owner, e, run)

// The media3 members the video gift's listener reads, under their shrunk names.
internal val androidx.media3.common.VideoSize.a: Int get() = width
/**
 * The height in pixels; a above gives the width.
 */
internal val androidx.media3.common.VideoSize.b: Int get() = height
/**
 * This is playWhenReady, so true means playback is wanted, not that frames are showing; the player
 * may still be buffering.
 */
internal fun androidx.media3.exoplayer.ExoPlayer.p(): Boolean = playWhenReady

/**
 * This hands info to startLoadImageInfo, which loads the layers it describes.
 */
internal fun com.calnonia.main.view.LayerImageViewLayout.loadImage(info: com.calnonia.main.view.LayerImageViewLayout.LoadImageInfo) =
    startLoadImageInfo(info)

/**
 * This suspends until getWealthLevelInfo returns.
 */
internal suspend fun api.UserApi.wealthLevelInfo() = getWealthLevelInfo()

/**
 * This is the lifecycle owner's own form of UiUtils.runOnOwnerEvent, with itself as the owner.
 */
internal fun LifecycleOwner.runOnOwnerEvent(e: Lifecycle.Event, run: (LifecycleOwner) -> Unit) =
    UiUtils.runOnOwnerEvent(this, e, run)

/**
 * uid is nullable and goes to startUserLevelActivity as it is.
 */
internal fun com.calnonia.main.utils.NavigationUtil.openWealthLevel(context: Context, uid: Long?) =
    startUserLevelActivity(context, uid)
