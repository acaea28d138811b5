package com.calnonia.gift

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.main.model.User
import com.calnonia.main.model.response.Gift
import com.calnonia.main.model.response.Tab
import com.vallelia.common.base.viewmodel.LiveDataStore
import kotlinx.coroutines.CoroutineScope

// The gift wall presenter's state as its parts read it, and the small parts the wall is built of
// that have no file of their own.

internal var GiftWallPresenter.chosenTab: Tab?
    get() = getChosenTab()
    set(value) = setChosenTab(value)

@Suppress("UNCHECKED_CAST")
internal val GiftWallPresenter.selectedUsers: List<User>?
    get() = getSelectedUsers() as List<User>?

@Suppress("UNCHECKED_CAST")
internal var GiftWallPresenter.selectUsers: List<User>?
    get() = getSelectedUsers() as List<User>?
    set(value) = selectUsers(value)

internal val GiftWallPresenter.viewModelStore: LiveDataStore?
    get() = getViewModelStore()

internal val GiftWallPresenter.giftCount: Int
    get() = GiftWallPresenter.getGiftCount(this)

internal fun GiftWallPresenter.getChooseGiftLiveData(): MutableLiveData<Tab?>? = GiftWallPresenter.getChooseGiftLiveData(this)

@get:JvmName("chooseGiftLiveDataOf")
internal val GiftWallPresenter.chooseGiftLiveData: MutableLiveData<Tab?>?
    get() = getChooseGiftLiveData()

/** The count picker, made when it is first shown. */
internal fun CountPopupWindowInit(presenter: GiftWallPresenter): Lazy<GiftCountPopupWindow> =
    lazy(GiftCountPopupFactory(presenter))

/** Loads the gift activities' banner for the chosen gift. */
internal fun GiftActivityLoader(wall: GiftWallPresenter, owner: LifecycleOwner): suspend CoroutineScope.() -> Unit =
    { wall.initGiftActivity(owner) }

/** Loads the user's coin balance. */
internal fun UserCoinLoader(wall: GiftWallPresenter): suspend CoroutineScope.() -> Unit = { wall.initUserCoin() }

/** The tab titles: each tab's own name. */
internal object GiftWallInitTabCallback : (Int, Tab?) -> String? {
    override fun invoke(position: Int, tab: Tab?): String? = tab?.let { TabNameFormatter(it, position) }
}

/** A tap outside the panel closes the gift wall. */
internal class ConfigChangeClickHandler(private val dialog: GiftWallDialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}

/** The grid of one page of gifts. */
internal fun GiftRowItemListener(
    fragment: GiftPageFragment,
    gifts: List<Gift>,
    tab: Tab,
): ((GridLayoutManager) -> RecyclerView.Adapter<*>)? = fragment.giftSpanLookup(gifts, tab)

/** The send that opens the gift resources' request again, when the wall got no answer. */
internal object GiftWallInitAction {
    fun launchGiftResRequest(activity: ComponentActivity) =
        SendGiftBusiness.requestGiftRes(activity, activity.lifecycleScope)
}

internal val com.calnonia.main.model.I18nInfo.holderStr: String? get() = getHolderStr()

internal fun Gift.isCombo(): Boolean = isCombo

/** The combo sends waiting to go out. */
internal class GiftSendQueue {
    val pending = java.util.LinkedList<ShowGiftCountPopupWindow.ShowSendGiftInfo>()
}

/** The users a gift can go to: those on the room's seats. */
internal object GiftUserStore {
    fun users(): List<User>? = getSeatUsers()
}
