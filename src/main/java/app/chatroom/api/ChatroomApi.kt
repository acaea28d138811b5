/*
 * Retrofit service for the chatroom backend, where each suspend call returns the server's
 * BaseResponse wrapper around the payload type it names. Only the room page is a GET, paged by a
 * query. The rest are POSTs marked as JSON, and only room info sends a body.
 */
package app.chatroom.api

import com.calnonia.chr.ui.home.bean.ChatroomItemParams
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.bean.ChatroomRespBean
import com.calnonia.chr.ui.home.bean.HomeGuideResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as a
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

interface ChatroomApi {

    /**
     * The caller's nextIndex is sent under the query name lastIndex.
     */
    @f_2("/api/lularty/pridedor/rooms_page")
    suspend fun getRoomsPage(
        @t_2("lastIndex") nextIndex: Int
    ): BaseResponse<ChatroomRespBean>

    @o_2("/api/lularty/pridedor/room_info")
    @k_2("Content-Type: application/json")
    suspend fun getRoomInfo(
        @a param: ChatroomItemParams,
    ): BaseResponse<ChatroomListItem>

    /**
     * Sends the JSON content-type header even though it has no body.
     */
    @o_2("/api/lularty/pridedor/recent_rooms")
    @k_2("Content-Type: application/json")
    suspend fun getRecentRooms(): BaseResponse<ChatroomRespBean>

    @o_2("/api/lularty/pridedor/guide_room")
    @k_2("Content-Type: application/json")
    suspend fun getGuideRoom(): BaseResponse<HomeGuideResult>

}
