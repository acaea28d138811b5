/*
 * Retrofit service whose suspend call fetches the global app config; the response and payload are
 * both nullable.
 */
package config

import com.calnonia.config.api.GlobalConfig
import com.vallelia.common.network.BaseResponse
import retrofit2.http.GET as GetRequest

interface AppConfigApi {
    @GetRequest("/api/lularty/pub/app_config")
    suspend fun fetchAppConfig(): BaseResponse<GlobalConfig?>?

}
