/*
 * Wraps the bundle's type in a GlobalActiveConfigParamBean and passes it to
 * fetchGlobalActiveConfig, which returns the server response.
 */
package com.calnonia.act

import app.api.GlobalActiveConfigApi
import com.calnonia.act.bean.GlobalActiveConfigParamBean
import com.calnonia.act.bean.GlobalActiveConfigRespBean
import com.vallelia.common.network.BaseResponse
import config2.BundleUtils

/**
 * 同步查询全局活动配置信息
 *
 * @return 服务器返回的 [GlobalActiveConfigRespBean]
 */
suspend fun GlobalActiveConfigApi.syncQueryGlobalActive(
    at: BundleUtils
): BaseResponse<GlobalActiveConfigRespBean> {
    // If fetchGlobalActiveConfig returns null, a default BaseResponse() is returned instead, so
    // callers never receive null.
    return fetchGlobalActiveConfig(
        GlobalActiveConfigParamBean(at.type)
    ) ?: BaseResponse()
}
