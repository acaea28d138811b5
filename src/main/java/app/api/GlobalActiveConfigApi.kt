package app.api

import com.calnonia.act.bean.GlobalActiveConfigParamBean
import com.calnonia.act.bean.GlobalActiveConfigRespBean
import com.vallelia.common.network.BaseResponse
import http.BodyParam
import http.HeadersAnnotation
import http.PostRequest

interface GlobalActiveConfigApi {
    @PostRequest("/api/sampleapp/actcfg/get")
    @HeadersAnnotation("Content-Type: application/json")
    suspend fun fetchGlobalActiveConfig(
        @BodyParam param: GlobalActiveConfigParamBean,
    ): BaseResponse<GlobalActiveConfigRespBean>?

}
