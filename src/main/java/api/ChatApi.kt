package api

import com.calnonia.main.model.ContactRequest
import com.calnonia.main.model.DeleteContactMsgRequest
import com.calnonia.main.model.FetchContactRequest
import com.calnonia.main.model.FetchContactResponse
import com.calnonia.main.model.FetchMessagesRequest
import com.calnonia.main.model.FetchMessagesResponse
import com.calnonia.main.model.ReadReceiptRequest
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Private messages: the contact list, a conversation's messages, sending and read state.
 */
interface ChatApi {

    /** A page of contacts: the first with direction 1, later ones from the last version id. */
    @POST("/api/lularty/im/contact/list")
    suspend fun fetchContacts(@Body request: FetchContactRequest): BaseResponse<FetchContactResponse>

    /** Marks every message of the contact read. */
    @POST("/api/lularty/im/contact/clear_unread")
    suspend fun clearContactUnread(@Body request: DeleteContactMsgRequest): BaseResponse<Any?>

    /** Removes the messages of a conversation. */
    @POST("/api/lularty/im/contact/clear_chat")
    suspend fun clearChat(@Body request: ContactRequest): BaseResponse<Any?>

    /** A page of a conversation's messages, older ones from msg_id on. */
    @POST("/api/lularty/im/msg/list")
    suspend fun fetchMessages(@Body request: FetchMessagesRequest): BaseResponse<FetchMessagesResponse>

    @POST("/api/lularty/im/msg/send")
    suspend fun sendMessage(@Body request: SendMessageRequest): BaseResponse<SendMessageResponse>

    /** Tells the peer that its messages up to msg_id have been read. */
    @POST("/api/lularty/im/msg/read")
    suspend fun readReceipt(@Body request: ReadReceiptRequest): BaseResponse<Any?>
}
