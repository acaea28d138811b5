/*
 * Wraps the message's text in an unstyled spannable, stores it on the same message and returns
 * that message.
 */
package app.chatroom;

import android.text.SpannableStringBuilder;

import com.calnonia.chr.ui.room.bean.ChatroomMessage;

public final class TextMessageDecorator implements MessageDecorator {
    @Override
    public final ChatroomMessage decorate(ChatroomMessage message) {
        message.setSpannableString(new SpannableStringBuilder(message.getText()));
        return message;
    }
}
