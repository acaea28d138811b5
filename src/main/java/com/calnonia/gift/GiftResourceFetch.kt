/*
 * Requests the gift resource list through GiftApi.fetchGifts via NetworkClient.apiCall, returning
 * the wrapped response.
 */
package com.calnonia.gift

import api.GiftApi
import com.calnonia.main.model.response.GiftResourceResponse
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient

internal suspend fun fetchGiftResponse(): BaseResponse<List<GiftResourceResponse>> =
    NetworkClient.apiCall(GiftApi::class.java) { fetchGifts() }
