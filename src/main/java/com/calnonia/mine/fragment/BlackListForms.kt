package com.calnonia.mine.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import com.calnonia.main.model.BlacksInfo
import com.calnonia.main.model.PageRequest
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient

/*
 * The blacklist page's calls under the names it uses.
 */

suspend fun <T, R> NetworkClient.apiCall3(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
    apiCall(clazz, closure)

/** The blacklist page from 0, of pageSize users. */
suspend fun UserApi.getBlackList(page: Int, pageSize: Int) = getBlackList(PageRequest(page, pageSize))

val BlacksInfo.HeadFrameResource.frameId: Int get() = res_id

/**
 * The blacklist's adapter over fragment.blackList: stateStyle draws a row's block button from
 * whether the user is blocked, and unblockedTip is shown after an unblock.
 */
fun BlackListBinder(
    fragment: BlackListFragment,
    stateStyle: (TextView, Boolean) -> Unit,
    unblockedTip: String,
): RecyclerView.Adapter<*> =
    BlackListLayoutFactory(fragment, { binding, info, _ -> stateStyle(binding.idStateTv, info.isBlack) }, unblockedTip)
        .invoke(LinearLayoutManager(fragment.requireContext()))!!
