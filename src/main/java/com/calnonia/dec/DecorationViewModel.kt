package com.calnonia.dec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnonia.dec.bean.DecorationParamBean
import com.calnonia.dec.bean.DecorationRespBean
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.bean.UseDecorationParamBean
import com.calnonia.dec.bean.UseDecorationRespBean
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.viewmodel.BaseViewModel
import com.calnonia.signup.AvatarSource
import com.vallelia.common.network.BaseResponse
import kotlinx.coroutines.launch

/**
 * Shared list and wear logic for one decoration category. The type id is sent with every list
 * request.
 */
abstract class DecorationViewModel(val type: AvatarSource) : BaseViewModel() {

    /**
     * Paging cursor from the last reply. 0 means no further page exists, and loadMore refuses to
     * run.
     */
    var lastId = 0

    /**
     * 配饰列表数据
     */
    val resourceList = MutableLiveData<List<DecorationUserResource>>()

    /**
     * 更多配饰数据
     */
    val moreResourceList = MutableLiveData<List<DecorationUserResource>>()

    /**
     * 刷新结果
     */
    val refreshResult = MutableLiveData<Any>()

    /**
     * 使用结果 <请求对象,处理结果,文案>
     */
    val useResult = MutableLiveData<Triple<DecorationUserResource, Boolean, String>>()

    val errorData = MutableLiveData<Pair<Int, String>>()

    fun refresh() {
        NetCallHelper.launchApiCallInViewModel<DecorationRespBean, DecorationApi>(
            this,
            DecorationApi::class.java,
            onApiRequest = {
                fetchUserResource(
                    DecorationParamBean(
                        type = type.id
                    )
                )
            },
            onApiSuccessResponse = {
                it.rows?.let { rows ->
                    resourceList.value = rows
                    // The cursor only changes when rows are present. A reply with null rows keeps
                    // the previous lastId.
                    lastId = it.lastId ?: 0
                } ?: run { resourceList.value = null }

            },
            onApiFailureResponse = {
                resourceList.value = null
            })
    }

    fun loadMore() {
        // Without a cursor from refresh, or after a reply with no lastId, this reports through
        // errorData instead of sending a request.
        if (lastId <= 0) {
            errorData.value = Pair(lastId, "lastId is invalid")
            return
        }
        NetCallHelper.launchApiCallInViewModel<DecorationRespBean, DecorationApi>(
            this,
            DecorationApi::class.java,
            onApiRequest = {
                fetchUserResource(
                    DecorationParamBean(
                        lastId = lastId.takeIf { it > 0 },
                        type = type.id
                    )
                )
            },
            onApiSuccessResponse = {
                lastId = it.lastId ?: 0
                it.rows?.let { rows ->
                    moreResourceList.value = rows
                    // The cursor was already taken from the reply before the rows check. A reply
                    // without rows therefore still resets it, and a missing lastId ends paging.
                    lastId = it.lastId ?: 0
                } ?: run { moreResourceList.value = null }
            },
            onApiFailureResponse = {
                moreResourceList.value = null
            })
    }

    /**
     * Returns a new LiveData for each call, holding (resource, success, message). The shared
     * useResult is not set. A null resId fails at once with an empty message and sends no request.
     */
    fun useDecoration(bean: DecorationUserResource): MutableLiveData<Triple<DecorationUserResource, Boolean, String>> {
        val output = MutableLiveData<Triple<DecorationUserResource, Boolean, String>>()
        val resId = bean.resId
        if (resId != null) {
            // One handler serves both failure callbacks of fetchApi.
            val onFail: (BaseResponse<UseDecorationRespBean?>) -> Unit = { response ->
                output.value = Triple(bean, false, response.message.orEmpty())
            }

            // DecorationManager is updated before the result is posted to output.
            val onSuccess: (BaseResponse<UseDecorationRespBean?>) -> Unit = { response ->
                response.data?.let { data ->
                    DecorationManager.onResourceUpdate(data.resource)
                }
                output.value = Triple(bean, true, response.message.orEmpty())
            }

            viewModelScope.launch {
                fetchApi<UseDecorationRespBean, DecorationApi>(request = { useUserResource(UseDecorationParamBean(resId)) }, onSuccess, onFail, onFail)
            }
            return output
        }
        output.value = Triple(bean, false, "")
        return output
    }

    /**
     * Calls the same useUserResource endpoint with the same resId as useDecoration. It goes
     * through NetCallHelper and reports results in the same Triple form.
     */
    fun unUseDecoration(bean: DecorationUserResource): MutableLiveData<Triple<DecorationUserResource, Boolean, String>> {
        val output = MutableLiveData<Triple<DecorationUserResource, Boolean, String>>()
        val resId = bean.resId
        if (resId != null) {
            NetCallHelper.launchApiCallInViewModel<UseDecorationRespBean, DecorationApi>(
                this,
                DecorationApi::class.java,
                onApiRequest = {
                    useUserResource(
                        UseDecorationParamBean(
                            resId = resId
                        )
                    )
                },
                onApiSuccessResponse = { result ->
                    result.data?.let { resource ->
                        DecorationManager.onResourceUpdate(resource.resource)
                    }
                    output.value = Triple(bean, true, result.message.orEmpty())
                },
                onApiFailureResponse = { error ->
                    output.value = Triple(bean, false, error.message.orEmpty())
                }
            )
            return output
        }
        output.value = Triple(bean, false, "")
        return output
    }

}
