/*
 * Turns a chat message into display form; the shown decorators set its spannable text and return
 * it.
 */
package app.chatroom;

import com.calnonia.chr.ui.room.bean.ChatroomMessage;

public interface MessageDecorator {
    ChatroomMessage decorate(ChatroomMessage message);
}
