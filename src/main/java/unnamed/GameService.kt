/*
 * Declares two Retrofit suspend endpoints for games: a bodiless JSON POST that fetches an auth
 * code, with a nullable response type, and a GET that fetches the game list.
 */
package unnamed

import com.calnonia.game.api.BaiShunGameAuthRespBean
import com.calnonia.game.api.BaiShunGameListBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

interface GameService {

    @PostRequest("/api/chatapp/sess/oa/code")
    @HeadersAnnotation("Content-Type: application/json")
    suspend fun requestAuthCode(): BaseResponse<BaiShunGameAuthRespBean>?

    @GetRequest("/api/chatapp/games/list")
    suspend fun fetchGameList(): BaseResponse<BaiShunGameListBean>
}
