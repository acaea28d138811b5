/*
 * Sends a gift to finalUserList inside a room: request type 2 with roomId, unlike the type-1 IM
 * request.
 */
package com.calnonia.gift

import com.calnonia.main.model.request.PayGiftOderRequest
import com.vallelia.common.network.BaseResponse
import api.GiftApi

internal class SendGiftRequest(private val giftId: Long, private val num: Int, private val finalUserList: List<Long>, private val roomId: String) {

    suspend operator fun invoke(api: GiftApi) : BaseResponse<Any?> = api.sendGift(PayGiftOderRequest(2, giftId, num, finalUserList, roomId))

}
