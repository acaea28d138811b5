package com.calnonia.main.xol

import com.calnonia.main.xol.model.HeartbeatReq
import com.calnonia.main.xol.model.TrackReportReq
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Where XoLManager reports the media layer's tracked events and room heartbeats.
 */
interface XoLService {

    @POST("/api/lularty/xol/report_logs")
    suspend fun reportLogs(@Body req: TrackReportReq): BaseResponse<Any?>

    @POST("/api/lularty/xol/heartbeat")
    suspend fun reportHeartbeat(@Body req: HeartbeatReq): BaseResponse<Any?>
}
