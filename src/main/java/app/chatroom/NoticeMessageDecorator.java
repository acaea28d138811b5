/*
 * Formats a notice-change message as the localized heading, then ":" and a line break, then the
 * notice text. It stores that spannable on the message without adding any styling spans.
 */
package app.chatroom;

import android.text.SpannableStringBuilder;

import com.calnonia.chr.ui.room.bean.ChatroomMessage;
import com.calnonia.main.R;

import com.vallelia.common.base.AppBaseExtendKt;

public final class NoticeMessageDecorator implements MessageDecorator {
    @Override
    public final ChatroomMessage decorate(ChatroomMessage message) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(AppBaseExtendKt.getStringRes(R.string.chatroom_notice_change));
        spannable.append(":\n");
        spannable.append(message.getNotice());
        message.setSpannableString(spannable);
        return message;
    }
}
