/*
 * Runs the pre-check request through the given DiamondApiService and returns a BaseResponse that
 * carries a PriorCheckBean.
 */
package com.calnonia.fn.ui.viewmodel

import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorCheckBean
import com.vallelia.common.network.BaseResponse
import api.DiamondApiService

internal suspend fun preCheckCall(
    api: DiamondApiService,
    params: FinancePriorCheckParams
): BaseResponse<PriorCheckBean> = api.preCheck(params)
