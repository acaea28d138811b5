/*
 * Declares a Retrofit service whose one suspending call POSTs an UpdateSeatCountReqBean as a JSON
 * body to the seat count update path.
 */
package app.pridedor.api

import com.calnonia.chr.ui.tools.mic.bean.UpdateSeatCountReqBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

interface SeatCountApi {
    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("/api/lularty/pridedor/seat_count_update")
    suspend fun updateSeatCount(
        @BodyParam updateSeatCountReqBean: UpdateSeatCountReqBean
    ): BaseResponse<*>
}
