package app.pridedor.api

import com.calnonia.chr.ui.tools.mic.bean.UpdateSeatCountReqBean
import com.vallelia.common.network.BaseResponse
import qg.BodyParam
import qg.HeadersAnnotation
import qg.PostRequest

/**
 * Sends the request bean as a JSON body, and the response payload type is left unchecked.
 */
interface SeatCountApi {
    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/lularty/pridedor/seat_count_update")
    suspend fun updateSeatCount(
        @BodyParam updateSeatCountReqBean: UpdateSeatCountReqBean
    ): BaseResponse<*>
}
