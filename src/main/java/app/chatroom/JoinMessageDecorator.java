/*
 * Builds the display text for a user-joined event. The nick is tinted with the primary color,
 * followed by a space and the localized joined phrase drawn with color int -1 (opaque white), and
 * the result is stored on the same message, which is returned.
 */
package app.chatroom;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.calnonia.chr.ui.room.bean.ChatroomMessage;
import com.calnonia.main.R;

import com.vallelia.common.base.AppBaseExtendKt;

public final class JoinMessageDecorator implements MessageDecorator {
    @Override
    public final ChatroomMessage decorate(ChatroomMessage message) {
        int i;
        String joinedStr = " " + AppBaseExtendKt.getStringRes(R.string.chatroom_user_joined);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(message.getNick());
        String nick = message.getNick();
        // i marks where the nick span ends and the phrase span starts. For nick "Ann" and a
        // 7-character joinedStr, 0..3 is tinted and 3..10 is white; a null nick gives i = 0.
        if (nick != null) {
            i = nick.length();
        } else {
            i = 0;
        }
        ForegroundColorSpan span = new ForegroundColorSpan(AppBaseExtendKt.getColorRes(R.color.color_primary));
        spannable.setSpan(span, 0, i, 18);
        spannable.append(joinedStr);
        ForegroundColorSpan span2 = new ForegroundColorSpan(-1);
        spannable.setSpan(span2, i, i + joinedStr.length(), 18);
        message.setSpannableString(spannable);
        return message;
    }
}
