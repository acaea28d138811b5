/*
 * Sends a gift to the listed user ids with request type 1 and no room id.
 */
package com.calnonia.gift

import com.calnonia.main.model.request.PayGiftOderRequest
import com.vallelia.common.network.BaseResponse
import api.GiftApi

internal class SendGiftByIMRequest(private val giftId: Long, private val num: Int, private val user: List<Long>) {

    suspend operator fun invoke(api: GiftApi) : BaseResponse<Any?> = api.sendGift(PayGiftOderRequest(1, giftId, num, user, null))

}
