/*
 * Declares a suspending Retrofit POST that sends the parameter bean as a JSON body and returns the
 * wrapped config response, which may be null.
 */
package app.api

import com.calnonia.act.bean.GlobalActiveConfigParamBean
import com.calnonia.act.bean.GlobalActiveConfigRespBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

interface GlobalActiveConfigApi {
    @PostRequest("/api/sampleapp/actcfg/get")
    @HeadersAnnotation("Content-Type: application/json")
    suspend fun fetchGlobalActiveConfig(
        @BodyParam param: GlobalActiveConfigParamBean,
    ): BaseResponse<GlobalActiveConfigRespBean>?

}
