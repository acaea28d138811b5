/*
 * Fetches the global app configuration over the network and handles the result in two independent
 * checks. A response with error code 0 and a non-null payload is pushed into GlobalConfigManager's
 * LiveData. Error codes are only logged, so the current configuration stays in place.
 */
package com.calnonia.config.mng

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.config.api.GlobalConfig
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import config.AppConfigApi
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshConfigBody() {
   run {
       val response: BaseResponse<GlobalConfig?> = NetworkClient.apiCall(AppConfigApi::class.java) {
           fetchAppConfig() ?: BaseResponse()
       }
       // Only code 0 counts as success; a 0 response with null data is logged as a failure
       // instead.
       if (response.dmError == 0) {
           response.data?.let {
               GlobalConfigManager.configLiveData.value = it
               LogUtils.e("getGlobalConfig  success=${response.dmError}")

           } ?: run {
               LogUtils.e("getGlobalConfig  fail=${response.dmError}")
           }
       }
       // 404、500、502内部错误暂无法获取配置，保持现状
       if (response.dmError == 404
           || response.dmError == 502
           || response.dmError == 500
           || response.dmError != 0 && response.dmError < 6000
       ) {
           // Logged for 404, 500, 502 or any other non-zero code below 6000, so -1 or 4001 is
           // logged but 6001 is not.
           LogUtils.e("getGlobalConfig error=${response.dmError},msg=${response.errorMsg}")
       }
   }
}
