package chatroom.listener;

import com.calnonia.chr.ui.room.bean.ChatroomDetail;
import com.calnonia.chr.ui.room.bean.ChatroomMessage;

/**
 * Receives message state changes and room detail loads for a chat room, plus page lifecycle
 * events.
 */
public interface ChatroomListener extends PageLifecycle {

    void onMessageAdded(ChatroomMessage message);

    void onMessageSent(ChatroomMessage message);

    void onMessageFailed(ChatroomMessage message);

    void onMessageRevoked(ChatroomMessage message);

    void onMessageRead(ChatroomMessage message);

    void onRoomDetailLoaded(ChatroomDetail detail);

    /** A gift was sent in the room. */
    default void onGiftMsg(ChatroomMessage message) {
    }

    /** Someone entered the room. */
    default void onJoinMsg(ChatroomMessage message) {
    }

    /** The room's notice or a manager change was announced. */
    default void onNoticeMsg(ChatroomMessage message) {
    }

    /** The room's page is shown again. */
    default void onVisible() {
    }
}
