package com.calnonia.act

import app.api.GlobalActiveConfigApi
import com.calnonia.act.bean.GiftActiveConfigRespBean
import com.vallelia.common.network.BaseResponse
import config2.BundleUtils as BinPhoneNumberFragment

/**
 * 同步查询送礼活动配置信息
 */
suspend fun GlobalActiveConfigApi.syncQueryGiftActive(
    at: BinPhoneNumberFragment
): BaseResponse<GiftActiveConfigRespBean> {
    // 始终抛出空指针异常，不发起请求
    throw NullPointerException()
}
