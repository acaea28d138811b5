/*
 * Exposes NetworkCall.testNet as a file-private suspending extension returning BaseResponse<Int>.
 */
package com.calnonia.main.viewmodel

import com.vallelia.common.network.BaseResponse
import api.NetworkCall

private suspend fun NetworkCall.testCallNet(): BaseResponse<Int> = testNet()
