package search

import com.calnonia.chr.ui.search.bean.ChatroomSearchParams
import com.calnonia.chr.ui.search.bean.ChatroomSearchResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Finds a room, and its host, by the room's id or the host's uid. */
interface SearchApi {

    @POST("/api/lularty/pridedor/search")
    @Headers("Content-Type: application/json")
    suspend fun search(@Body param: ChatroomSearchParams): BaseResponse<ChatroomSearchResult>
}
