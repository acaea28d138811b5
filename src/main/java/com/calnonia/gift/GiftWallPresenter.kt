/*
 * Links a gift-wall dialog to shared state kept in view model stores. The chosen tab is kept under
 * CHOOSE_GIFT_key in the local store of the view model reached through the host's context. The
 * gift count is kept under GIFT_COUNT in the dialog's own view model store. The selected users are
 * kept under SELECT_USERS_KEY in a store fetched through UiUtils. Building the presenter registers
 * a RefreshObserver for ON_CREATE when a lifecycle owner exists, and reads return null (or 1 for
 * the count) when a store or value is missing.
 */
package com.calnonia.gift

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.binding.DialogGiftWallBinding
import com.calnonia.main.model.response.Tab
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import core.ActivityHost
import core.BaseViewModel
import core.ViewModelOwner

class GiftWallPresenter(iActivity: BaseThemeDialogFragment, viewBinding: DialogGiftWallBinding) :
    GiftEventListener {
    /**
     * The dialog acts as the host, and its context decides which activity's view model holds the
     * chosen tab.
     */
    val host: ActivityHost = iActivity
    var viewBinding: DialogGiftWallBinding = viewBinding

    companion object {

        @JvmStatic
        fun getChooseGiftLiveData(presenter: GiftWallPresenter): MutableLiveData<Tab?>? {
            val host = presenter.host

            val context: Context? = host.getContext()

            val activity =
                context as? ActivityHost

            if (activity != null) {
                val viewModel: BaseViewModel? = activity.getViewModel()
                if (viewModel != null) {
                    val localSavedHandler: LiveDataStore? =
                        (viewModel as NormalViewModel).getLocalSavedHandler()
                    if (localSavedHandler != null) {
                        return localSavedHandler.getLiveData<Tab?>("CHOOSE_GIFT_key")
                    }
                }
            }

            return null
        }

        /** Gift count kept in the view model store, 1 when none is set. */
        @JvmStatic
        fun getGiftCount(presenter: GiftWallPresenter): Int {
            val store: LiveDataStore? = presenter.getViewModelStore()
            if (store != null) {
                val count: Int? = store.get<Int>("GIFT_COUNT")
                if (count != null) {
                    return count
                }
            }
            return 1
        }
    }

    val viewModel: BaseViewModel = iActivity.getViewModel()

    val sharedViewModel: BaseViewModel = iActivity.getViewModel()

    override fun getContext(): Context? =host.getContext()

    /**
     * Created only when countPopupWindow is first accessed.
     */
    val countPopupWindow by lazy {
        CountPopupWindowInit(this)
    }

    /**
     * Uses the same lookup as getChooseGiftLiveData but reads the current value, and returns null
     * at any missing link.
     */
    fun getChosenTab(): Tab? {
        val host = host

        val context: Context? = host.getContext()

        val activity =
            context as? ActivityHost

        if (activity != null) {
            val viewModel: BaseViewModel? = activity.getViewModel()
            if (viewModel != null) {
                val localSavedHandler: LiveDataStore? =
                    (viewModel as NormalViewModel).getLocalSavedHandler()
                if (localSavedHandler != null) {
                  return  localSavedHandler.get<Tab?>("CHOOSE_GIFT_key")
                }
            }
        }

return null
    }
    init {

        // When the dialog has no lifecycle owner, the refresh observer is never registered.
        val lifecycleOwner = iActivity.getLifecycleOwner()
        if (lifecycleOwner != null) {
            UiUtils.instance.runOnOwnerEvent(
                lifecycleOwner,
                Lifecycle.Event.ON_CREATE,
                RefreshObserver(this)
            )
        }
    }

    fun getViewModelStore(): LiveDataStore? {
        val viewModel = viewModel
        // The count uses savedHandler of the dialog's own view model, not getLocalSavedHandler of
        // the context's view model as the tab lookups do.
        return (viewModel as NormalViewModel).savedHandler
    }

    fun getSelectedUsers(): MutableList<*>?{
        return UiUtils.instance.getStoredValue(
            host.getContext(),
            "SELECT_USERS_KEY",
            true
        ) as MutableList<*>?
    }
    /**
     * True only when a non-empty selection has as many entries as the list under USERS_KEY. For
     * example, 3 selected of 3 stored gives true, while 2 of 3, or an empty selection, gives
     * false.
     */
    fun isSameUserCount() = getSelectedUsers().isNullOrEmpty().not() && (UiUtils.instance.getStoredValue(
        host.getContext(),
        "USERS_KEY",
        true
    ) as MutableList<*>?)?.size == getSelectedUsers()?.size

    fun setChosenTab(tab: Tab?) {
        val host = host

        val context: Context? = host.getContext()

        val activity =
            context as? ActivityHost

        if (activity != null) {
            val viewModel: BaseViewModel? = activity.getViewModel()
            if (viewModel != null) {
                val localSavedHandler: LiveDataStore? =
                    (viewModel as NormalViewModel).getLocalSavedHandler()
                     // When the local store is null the tab is dropped without notice, so later
                     // reads return null.
                     localSavedHandler?.put("CHOOSE_GIFT_key",tab)
            }
        }
    }

    private class RefreshCallback(val presenter: GiftWallPresenter) :
        Function0<Unit> {
        override fun invoke() {
        }
    }

    fun selectUsers(users: List<*>?) {
        val host = host
        val context = host.getContext()
        if (context != null) {
            val callback: Function1<LiveDataStore, Unit> = SelectUsersCallback(users)
            // Owners hand out their store right away; other activities get it once created.
            if (context is ViewModelOwner) {
                callback.invoke(UiUtils.instance.getStore(context, true))
            } else if (context is ComponentActivity) {
                UiUtils.instance.doOnCreate(callback, context, true)
            }
        }
    }

    private class SelectUsersCallback(val users: List<*>?) :
        Function1<LiveDataStore, Unit> {
        /**
         * Puts the list as given, null included, into the store it receives.
         */
        override fun invoke(it: LiveDataStore) {
            it.put("SELECT_USERS_KEY", users)
        }
    }
}
