package com.calnonia.mine.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.base.viewmodel.SavedStateViewModel
import com.vallelia.common.ui.BaseThemeFragment
import com.vallelia.common.ui.BaseViewBindingFragment

/*
 * The forms in which this package's fragments call the base classes' members.
 */

/** The store's LiveData under key, with the type the caller reads. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveDataStore.getLiveData(key: String): MutableLiveData<T> = getLiveData(key) as MutableLiveData<T>

@Suppress("UNCHECKED_CAST")
fun <T> LiveDataStore.get(key: String): T? = get(key) as T?

fun <V : ViewBinding> BaseViewBindingFragment<V>.getViewBinding(): V = viewBinding

fun BaseThemeFragment.getViewModelState(): LiveDataStore? = viewModelState

fun BaseThemeFragment.getViewModelData(): LiveDataStore? = viewModelData

fun BaseThemeFragment.savedHandler(): LiveDataStore? = viewModelData

/** The saved state of the host activity's view model, which the activity's fragments share. */
fun BaseThemeFragment.sharedOwner(): LiveDataStore? =
    ViewModelProvider(requireActivity())[NormalViewModel::class.java].savedHandler

fun BaseThemeFragment.sharedStore(): LiveDataStore? = sharedOwner()

/** NetworkClient.apiCall under the name some callers use. */
suspend fun <T, R> NetworkClient.request(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
    apiCall(clazz, closure)

/** The store's LiveData under key, created with initialValue when the key has none yet. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveDataStore.obtainLiveData(key: String, initialValue: T): MutableLiveData<T> =
    putLiveData(key, initialValue) as MutableLiveData<T>

/** The fragment's SavedStateViewModel, which keeps its values across recreation. */
val BaseThemeFragment.savedStateHandler: Any?
    get() = ViewModelProvider(this)[SavedStateViewModel::class.java]

typealias AlbumItemClickListener = EditClickListener

/** The stores that a page lists as shared with the whole app. */
typealias ViewModelData = LiveDataStore

/** Whether tapping a tab selects it; the pager can still be moved by code. */
fun com.google.android.material.tabs.TabLayout.setTabSelectionEnabled(enabled: Boolean) {
    for (index in 0 until tabCount) {
        getTabAt(index)?.view?.isClickable = enabled
    }
}

/** build() under the name the bind-phone page calls it. */
fun com.vallelia.common.util.SpannableTextBuilder.show() = build()

/** callApi whose onResult runs on success and failure alike, with the service handed to block. */
suspend fun <T, R> com.vallelia.common.util.UiUtils.callApi(
    apiClass: Class<T>,
    onResult: (BaseResponse<R>) -> Unit,
    block: suspend (T) -> BaseResponse<R>?
): R? = callApi(apiClass, onResult, onResult) { block(this) }

/** The activity's language delegate, as the language page reads it. */
val com.calnonia.main.base.AppBaseActivity.localizationDelegate get() = getLocalizationDelegate()

/** The about page under the name the settings page opens it by. */
typealias AboutUsContentFragment = AboutUsFragment

/** The reconfirm popup's data under the names the account page gives them. */
fun ReconfirmPopupData(
    titleText: CharSequence?,
    contentText: CharSequence?,
    viewMode: com.calnonia.main.popup.reconfirm.LightTheme,
    showBg: Boolean,
    onYes: () -> Unit,
) = com.calnonia.main.popup.reconfirm.ReconfirmPopupData(
    titleText = titleText, contentText = contentText, viewMode = viewMode, showBg = showBg, onConfirmClick = onYes
)
