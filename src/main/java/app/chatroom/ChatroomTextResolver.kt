/*
 * Builds a chatroom message's display text, stores it in spannableString and returns the same
 * message. Plain text wins over i18nText. i18nText is looked up by the app locale's language code,
 * then by "en", then falls back to an empty string. With both null the builder stays empty.
 */
package app.chatroom

import android.text.SpannableStringBuilder
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.main.utils.AppLocaleUtil
import com.vallelia.common.app.AppContext

class ChatroomTextResolver : MessageDecorator {

    override fun decorate(message: ChatroomMessage): ChatroomMessage {
        val chatroomTextString = SpannableStringBuilder()

        if (message.text != null) {
            chatroomTextString.append(message.text)
        } else if (message.i18nText != null) {
            chatroomTextString.append(message.i18nText?.let {
                // Needs AppContext.application to be set, or the !! throws.
                val locale = AppLocaleUtil.getAppLocale(AppContext.application!!)
                it[locale.language] ?: it["en"]
            } ?: "")
        }

        message.spannableString = chatroomTextString
        return message
    }
}
