/*
 * Loads and holds the data of a user profile page: the shown user's id and details, album,
 * relation counts, relation display, follow result and diamond balance. Most methods read the
 * shown user's UserInfoState from the saved state under user_info_state_key and convert its userId
 * to Int. They then call a UserApi endpoint through NetworkClient or UiUtils and write the result
 * back under a key of its own, where StateFlow and LiveData observers see it. initUid has to run
 * before the loaders, because each loader returns and does nothing when no state is saved.
 * Relation and follow results are written on Dispatchers.Main.
 */
package com.calnonia.mine.vm

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.mine.UserOperateBusiness
import com.vallelia.common.base.viewmodel.LiveDataStore
import kotlinx.coroutines.flow.StateFlow
import api.UserApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.AlbumInfos
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.main.model.UserBindPhoneInfo
import com.calnonia.main.model.UserRelation
import com.calnonia.main.model.UserTargetRequest
import com.calnonia.main.model.request.TargetUserRequest
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.UiUtils
import finance.DiamondApiService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import com.calnonia.main.R
import com.calnonia.main.model.AlbumImageInfo as ContentAlbum
import com.calnonia.main.model.UserRelation as Relation
import com.calnonia.main.model.OtherUserRelationShowInfo as UserOtherRelationShow

class UserInfoViewModel : NormalViewModel {

    constructor() : super()

    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

    companion object {
        // Goes through UiUtils.callApi and the file-level getBindPhoneRequest extension, while the
        // instance getBindPhone further down uses NetworkClient.apiCall.
        suspend fun getBindPhone() = UiUtils.callApi(UserApi::class.java) {
            getBindPhoneRequest()
        }
    }

    // The balance that queryBalance fetches.
    val albumsLiveData = MutableLiveData<FinanceBalanceResult>()

    /** The shown user's state (user_info_state_key); null without a saved handle. */
    val userInfoFlow: StateFlow<UserInfoState?>?
        get() = liveDataStore?.getStateFlow("user_info_state_key", null)

    fun userInfoFlow() = userInfoFlow

    /** The saved state, read by key with its type (USER_RELATION_INFO_KEY...). */
    val liveDataStore: SavedStateHandle? get() = runCatching { savedState }.getOrNull()

    fun requireLiveDataStore(): LiveDataStore = localSavedHandler

    /** The shown user's album (user_albums_key), filled by refreshAlbums. */
    val albumInfo: MutableLiveData<List<AlbumImageInfo>>?
        get() = liveDataStore?.getLiveData("user_albums_key")

    /**
     * Saves the shown user: the one the page was opened with, else (or when isMine) the logged-in
     * user.
     */
    fun initUid(isMine: Boolean) {
        // Example: a page opened for user 42 with isMine false keeps 42. With isMine true, 42 is
        // replaced by the login uid, in a new state that carries no loaded details.
        val userState = UiUtils.getValueFrom("user_info_state_key", savedHandler) as UserInfoState?
        if (isMine || userState == null) {
            UiUtils.putValue("user_info_state_key", savedHandler, UserInfoState(LoginSessionStore.getLoginUid().toLong()))
        }
    }

    /** Refreshes the shown user's profile, album and relations, and reports the visit. */
    fun initUserInfo() {
        val userState = UiUtils.getValueFrom("user_info_state_key", savedHandler) as UserInfoState? ?: return
        // Passes isSingle false, so the album, the relation counts and the relation display reload
        // after the details.
        refreshUser(userState, false, userState.userId.toInt())
        reportSeeUser()
    }

    fun refreshUser(isReport: Boolean) {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return
        val userId = state.userId.toInt()
        // The flag reaches refreshUser(targetUser, isSingle, user) as isSingle, so true reloads
        // only the details.
        viewModelScope.launch { refreshUserTask(state, isReport, userId) }
    }

    /** Follows (isFollow false) or unfollows the shown user, then reloads the relation display. */
    suspend fun followOther(isFollow: Boolean) {
        // The response that follow returns is dropped here.
        follow(isFollow)
    }

    /** The relation counts of the shown user, or of the logged-in user when none was given. */
    suspend fun getRelation() {
        // Falls back to the login uid only when no shown user is saved yet.
        initUid(false)
        refreshRelation()
    }
    // 把关注接口的结果推到 followFlowState
    private fun postFollowState(response: BaseResponse<Any>) {
        // setValue must run on the main thread, which is why follow calls followUpdate inside
        // withContext(Dispatchers.Main).
        localSavedHandler.putLiveData("followFlowState", null)
            .setValue(response.asSimpleResponse())
    }

    suspend fun getBindPhone(): BaseResponse<UserBindPhoneInfo> {
        return NetworkClient.apiCall(UserApi::class.java) { getBindPhone() }
    }

    // 查询余额，请求成功且有数据时推送给观察者
    fun queryBalance() {
        viewModelScope.launch {
            val rsp = NetworkClient.apiCall(DiamondApiService::class.java) { getBalance() }
            // The code treats dmError 0 as success. A successful reply with null data posts
            // nothing, and postValue may be called from any thread.
            if (rsp.dmError == 0) {
                rsp.data?.let { albumsLiveData.postValue(it) }
            }
        }
    }

    suspend fun refershOtherRelationShow() {
        val userState = UiUtils.getValueFrom("user_info_state_key", savedHandler) as UserInfoState? ?: return
        val user = userState.userId.toInt()
        coroutineScope {
            // apiCall suspends until the reply arrives, and coroutineScope waits for the launched
            // save before it returns. Unlike refreshOtherRelationShow, the data is saved whatever
            // dmError is.
            NetworkClient.apiCall(UserApi::class.java) { showUserRelation(UserTargetRequest(user)) }.apply {
                launch { saveOtherRelation(this@apply) }
            }
        }
    }

    private fun saveOtherRelation(response: BaseResponse<OtherUserRelationShowInfo>) {
        UiUtils.putValue("USER_RELATION_INFO_KEY", savedHandler, response.data)
    }

    // 拉取专辑列表，结果以 user_albums_key 写入
    fun refreshAlbums() {
        val userState = UiUtils.getValueFrom("user_info_state_key", savedHandler) as UserInfoState? ?: return
        val user = userState.userId.toInt()
        viewModelScope.launch {
            // The onSavedMethod lambda pairs user_albums_key with the reply's albums (null when
            // the reply is null) and the saved handle.
            UiUtils.callApi(UserApi::class.java, null, onSavedMethod = { response: AlbumInfos? ->
                Pair(Pair("user_albums_key", response?.albums), savedHandler)
            }) {
                getAlbum(user)
            }
        }
    }

    suspend fun refreshRelation(): BaseResponse<Relation>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        // The reply is returned even when dmError is non-zero; null comes back only when no shown
        // user is saved.
        val res = NetworkClient.apiCall(UserApi::class.java) { refreshRelationRequest(userId) }
        if (res.dmError == 0) {
            // UI state is updated on the main thread
            withContext(Dispatchers.Main) { refreshRelationUpdate(res) }
        }
        return res
    }

    private fun saveRelation(response: BaseResponse<UserRelation>) {
        UiUtils.putValue("user_relation_key", savedHandler, response.data)
    }

    // 刷新用户资料；不是单独刷新时，再依次刷新专辑、关系数和关系展示
    fun refreshUser(
        targetUser: UserInfoState,
        isSingle: Boolean,
        user: Int
    ) {
        viewModelScope.launch {
            // On success the saved state is replaced, keeping targetUser's id and adding the
            // fetched details; on failure the old state stays.
            NetworkClient.apiCall(UserApi::class.java) { getUserDetail(user) }.let { response ->
                if (response.dmError == 0) {
                    UiUtils.putValue(
                        "user_info_state_key", savedHandler,
                        UserInfoState(targetUser.userId, response.data)
                    )
                }
            }
            if (isSingle) return@launch
            // refreshAlbums launches its own coroutine and returns at once, while the next two
            // calls suspend one after the other.
            refreshAlbums()
            refreshRelation()
            refershOtherRelationShow()
        }
    }

    // 查看他人主页时上报一次浏览，自己的主页不上报
    fun reportSeeUser() {
        viewModelScope.launch {
            val userState = UiUtils.getValueFrom("user_info_state_key", savedHandler) as UserInfoState? ?: return@launch
            val user = userState.userId.toInt()
            val uid = LoginSessionStore.getLoginUid()
            // The success lambda only logs; nothing is stored.
            if (user != uid) {
                UiUtils.callApi(UserApi::class.java, {
                    LogUtils.w("reportSeeUser", "上报成功 user = $user")
                }) {
                    updateSeeMe(TargetUserRequest(user))
                }
            }
        }
    }


    fun getAlbums(): MutableLiveData<List<ContentAlbum>>? {
        // Replaces the value under user_albums_key with an empty list and returns it cast to the
        // album list type; null when savedHandler is null.
        return savedHandler?.putLiveData("user_albums_key",
            mutableListOf<ContentAlbum>()
        ) as MutableLiveData<List<ContentAlbum>>?
    }

    fun observeUserInfo(): StateFlow<UserInfoState>? {
        // Unlike userInfoFlow, an absent key yields a state of user 0 with no details instead of
        // null.
        return savedHandler?.getStateFlow("user_info_state_key", UserInfoState(0L, null))
    }

    suspend fun follow(isFollow: Boolean): BaseResponse<Any>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        // Without a UserOperateBusiness, nothing is sent and null is returned.
        val relationViewModel = findBusiness(UserOperateBusiness::class.java) ?: return null
        val res =
            relationViewModel.follow(isFollow, userId) ?: return null
        // The follow result is published even when it failed; the relation display reloads only on
        // success.
        withContext(Dispatchers.Main) { followUpdate(res) }
        if (res.dmError == 0) {
            refreshOtherRelationShow()
        }
        return res
    }

     /**
      * Stores the relation display only when dmError is 0, on the main thread.
      */
     suspend fun refreshOtherRelationShow(): BaseResponse<UserOtherRelationShow>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        LogUtils.w("refershOtherRelationShow", "user = $userId")
        val res = NetworkClient.apiCall(UserApi::class.java) { refershOtherRelationShowRequest(userId) }
        if (res.dmError == 0) {
            withContext(Dispatchers.Main) { refershOtherRelationShowUpdate(res) }
        }
        return res
    }

    // The profile editor's forms.
    @get:JvmName("albumInfoValue")
    val albums get() = albumInfo

    /**
     * Returns the same flow as userInfoFlow.
     */
    fun userDetailFlow() = userInfoFlow

    /** Reloads the shown user's profile, album and relations. */
    fun loadUserInfo() = refreshUser(false)

    /** Reloads the user shown, handing the flag on to refreshUser. */
    fun loadUserInfo(isReport: Boolean) = refreshUser(isReport)

    /** The shown user's details as the editor shows them, once they have loaded. */
    suspend fun getInfo(): UserEditInfo? {
        // first suspends until a state carrying userInfo is emitted, so this waits until the
        // details load; null only when there is no saved handle.
        val detail = userInfoFlow?.first { it?.userInfo != null }?.userInfo ?: return null
        // As elsewhere, only gender 1 counts as female.
        val sex = UiUtils.getStringRes(if (detail.gender == 1) R.string.user_female_str else R.string.user_info_male)
        // Example: gender 2 or null gives the male string; only 1 gives the female string.
        return UserEditInfo(detail.nick, sex, detail.age, detail.portrait)
    }

    // The .2 names of the calls above.
    private fun refreshUserTask(targetUser: UserInfoState, isSingle: Boolean, user: Int) = refreshUser(targetUser, isSingle, user)

    /**
     * Saves the counts under user_relation_key; refreshRelation calls it on the main thread.
     */
    private fun refreshRelationUpdate(response: BaseResponse<UserRelation>) = saveRelation(response)

    /**
     * Hands the follow reply to postFollowState, which writes it to followFlowState.
     */
    private fun followUpdate(response: BaseResponse<Any>) = postFollowState(response)

    /**
     * Saves the display under USER_RELATION_INFO_KEY.
     */
    private fun refershOtherRelationShowUpdate(response: BaseResponse<OtherUserRelationShowInfo>) = saveOtherRelation(response)

}

private suspend fun UserApi.getBindPhoneRequest() = getBindPhone()

private suspend fun UserApi.refreshRelationRequest(uid: Int) = getUserRelationCount(uid)

/**
 * Builds the same request that refershOtherRelationShow sends inline.
 */
private suspend fun UserApi.refershOtherRelationShowRequest(uid: Int) = showUserRelation(UserTargetRequest(uid))

/** A user's details as the profile editor shows them: nickname, sex label, age and cover picture. */
class UserEditInfo(val nick_name: String?, val sex: String?, val age: Int?, val coverBg: String?)
