package api

import com.calnonia.gift.SendGiftByIMRequest
import com.calnonia.gift.SendGiftRequest
import com.calnonia.main.model.request.PayGiftOderRequest
import com.calnonia.main.model.response.GetGiftActivityResponse
import com.calnonia.main.model.response.GiftResourceResponse
import com.calnonia.main.model.response.GiftWallResponse
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift service: the wall's tabs, the animation resources, the gift activities, and paying for
 * gifts (from_type 2 in a room, 1 in a private chat).
 */
interface GiftApi {

    @GET("/api/lularty/gift/wall")
    suspend fun getGiftWall(@Query("scene") scene: Int): BaseResponse<GiftWallResponse>

    @GET("/api/lularty/gift/resources")
    suspend fun fetchGifts(): BaseResponse<List<GiftResourceResponse>>

    @GET("/api/lularty/gift/activity")
    suspend fun getGiftActivity(@Query("scene") scene: Int): BaseResponse<GetGiftActivityResponse>

    @POST("/api/lularty/gift/pay")
    suspend fun sendGift(@Body request: PayGiftOderRequest): BaseResponse<Any?>
}

/** Pays for a gift to the receivers in a room. */
suspend fun GiftApi.sendGift(giftId: Long, num: Int, receivers: List<Any?>, roomId: String): BaseResponse<Any?> =
    SendGiftRequest(giftId, num, receivers.map { (it as Number).toLong() }, roomId)(this)

/** Pays for a gift in a private chat: no room. */
suspend fun GiftApi.sendGiftByIM(giftId: Long, num: Int, receivers: List<Any?>): BaseResponse<Any?> =
    SendGiftByIMRequest(giftId, num, receivers.map { (it as Number).toLong() })(this)
