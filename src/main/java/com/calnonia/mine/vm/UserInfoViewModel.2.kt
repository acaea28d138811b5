package com.calnonia.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.mine.UserOperateBusiness
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel : NormalViewModel {

    constructor() : super()

    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

    companion object {
        // Lives in the companion so callers can fetch the bound phone without a view model
        // instance.
        suspend fun getBindPhone() = UiUtils.callApi(UserApi::class.java) {
            getBindPhoneRequest()
        }
    }

    val albumsLiveData = MutableLiveData<List<ContentAlbum>>()

    fun getAlbums(): MutableLiveData<List<ContentAlbum>>? {
        return savedHandler?.putLiveData("user_albums_key",
            mutableListOf<ContentAlbum>()
        )
    }

    fun refreshAlbums() {
        // Without a saved user state there is no user id, so nothing is requested.
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return
        val userId = state.userId.toInt()
        viewModelScope.launch { refreshAlbumsTask(userId) }
    }

    fun reportSeeUser() {
        viewModelScope.launch { reportSeeUserTask() }
    }

    fun refreshUser(isReport: Boolean) {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return
        val userId = state.userId.toInt()
        viewModelScope.launch { refreshUserTask(state, isReport, userId) }
    }

    fun observeUserInfo(): StateFlow<UserInfoState>? {
        // Null when there is no saved handle. Until a state is saved, collectors see
        // UserInfoState(0L, null).
        return savedHandler?.getStateFlow("user_info_state_key", UserInfoState(0L, null))
    }

    fun queryBalance() {
        // The balance query is started on the IO dispatcher rather than the main one.
        viewModelScope.launch(Dispatchers.IO) { queryBalanceTask() }
    }

    suspend fun refreshRelation(): BaseResponse<Relation>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        val res = NetworkClient.apiCall(UserApi::class.java) { refreshRelationRequest(userId) }
        // Only a successful response updates the UI state. A failed response is still returned so
        // the caller can react.
        if (res.dmError == 0) {
            // UI state is updated on the main thread
            withContext(Dispatchers.Main) { refreshRelationUpdate(res) }
        }
        return res
    }

    suspend fun follow(isFollow: Boolean): BaseResponse<Relation>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        // Returns null when no UserOperateBusiness is available or the follow call gives no
        // response.
        val relationViewModel = findBusiness(UserOperateBusiness::class.java) ?: return null
        val res =
            relationViewModel.follow(isFollow, userId) ?: return null
        // Unlike the other calls, the follow result is applied whether or not it succeeded.
        withContext(Dispatchers.Main) { followUpdate(res) }
        if (res.dmError == 0) {
            // After a successful follow, the relation display is fetched again so it matches the
            // new state.
            refreshOtherRelationShow()
        }
        return res
    }

     suspend fun refreshOtherRelationShow(): BaseResponse<UserOtherRelationShow>? {
        val state =
            UiUtils.getValueFrom<UserInfoState>("user_info_state_key", savedHandler) ?: return null
        val userId = state.userId.toInt()
        u_2.k("refershOtherRelationShow", "user = $userId")
        val res = NetworkClient.apiCall(UserApi::class.java) { refershOtherRelationShowRequest(userId) }
        if (res.dmError == 0) {
            withContext(Dispatchers.Main) { refershOtherRelationShowUpdate(res) }
        }
        return res
    }


}
