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
import decoration.DecorationTab
import kotlinx.coroutines.launch

/**
 * Shared list and wear logic for one decoration category. The type id is sent with every list
 * request.
 */
abstract class DecorationViewModel(val type: DecorationTab) : BaseViewModel() {

    /**
     * Paging cursor from the last reply. 0 means no further page exists, and loadMore refuses to
     * run.
     */
    var lastId = 0

    /**
     * Whether the last page loaded was the end of the list (is_end).
     */
    val resourceList = MutableLiveData<Boolean>()

    /**
     * 配饰列表数据 (a refresh's first page)
     */
    val moreResourceList = MutableLiveData<List<DecorationUserResource>>()

    /**
     * 刷新结果 (a failed refresh's code and message)
     */
    val refreshResult = MutableLiveData<Pair<Int, String>>()

    /**
     * 更多配饰数据 (the next page)
     */
    val useResult = MutableLiveData<List<DecorationUserResource>>()

    val errorData = MutableLiveData<Pair<Int, String>>()

    fun refresh() {
        NetCallHelper.launchApiCallInViewModel<DecorationRespBean, DecorationApi>(
            this,
            DecorationApi::class.java,
            RefreshListRequest(this),
            RefreshListSuccess(this),
            RefreshListFail(this))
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
            MoreListRequest(this),
            MoreListSuccess(this),
            MoreListFail(this))
    }

    /**
     * Returns a new LiveData for each call, holding (resource, success, message). A null resId
     * fails at once with an empty message and sends no request.
     */
    fun useDecoration(bean: DecorationUserResource): MutableLiveData<Triple<DecorationUserResource, Boolean, String>> {
        val output = MutableLiveData<Triple<DecorationUserResource, Boolean, String>>()
        val resId = bean.resId
        if (resId != null) {
            viewModelScope.launch(block = UseDecorationCall(UseDecorationSuccess(this, output, bean), UseDecorationFail(output, bean), this, resId))
            return output
        }
        output.value = Triple(bean, false, "")
        return output
    }

    /**
     * Calls the same useUserResource endpoint with the same resId as useDecoration, with the
     * action that takes the decoration off. It reports results in the same Triple form.
     */
    fun unUseDecoration(bean: DecorationUserResource): MutableLiveData<Triple<DecorationUserResource, Boolean, String>> {
        val output = MutableLiveData<Triple<DecorationUserResource, Boolean, String>>()
        val resId = bean.resId
        if (resId != null) {
            NetCallHelper.launchApiCallInViewModel<UseDecorationRespBean, DecorationApi>(
                this,
                DecorationApi::class.java,
                UnUseDecorationRequest(this, resId),
                UnUseDecorationSuccess(this, output, bean),
                UnUseDecorationFail(output, bean)
            )
            return output
        }
        output.value = Triple(bean, false, "")
        return output
    }

}
