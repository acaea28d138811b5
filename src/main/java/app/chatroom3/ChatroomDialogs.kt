/*
 * Supplies Gson-style object construction plus static helpers for chatroom screens. As an
 * ObjectConstructor, construct picks a new empty collection from the stored type, so the choice is
 * fixed once a constructor has set it. The companion helpers build the home chatroom list fragment
 * with its tab argument, and configure and show the user, general input and message input popups.
 */
package app.chatroom3

import android.content.Context
import android.os.Bundle
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.calnonia.chr.ui.home.main.HomeChatroomListFgm
import com.calnonia.chr.ui.home.main.HomeTab
import com.calnonia.chr.ui.room.stream.popup.input.ChatroomMsgInputPopup
import com.calnonia.chr.ui.room.stream.popup.user.ChatroomUserPopup
import com.calnonia.chr.ui.tools.input.ChatroomInputPopup
import com.calnonia.chr.ui.tools.input.ChatroomInputPopupParams
import com.vallelia.common.base.showPopup
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class ChatroomDialogs : ObjectConstructor<Any> {
    /**
     * Selects the collection that construct returns; 9, 10, 11 and 12 have their own branches and
     * every other value gives a LinkedTreeMap.
     */
    var type: Int

    constructor() {
        type = 1
    }

    constructor(type: Int) {
        this.type = type
    }

    // Types outside 15..29 fall back to 14
    constructor(type: Int, variant: Int) : this(if (type in 15..29) type else 14)

    /**
     * Returns a fresh empty collection on every call: 9 gives TreeSet, 10 ArrayDeque, 11
     * ConcurrentSkipListMap, 12 TreeMap, anything else LinkedTreeMap. Objects from the
     * two-argument constructor, whose variant is ignored, always hold 14..29 and so always get a
     * LinkedTreeMap; for example (9, 0) becomes 14.
     */
    override fun construct(): Any {
        if (type != 9) {
            if (type != 10) {
                return if (type != 11) {
                    if (type != 12) LinkedTreeMap<Any, Any>() else TreeMap<Any, Any>()
                } else {
                    ConcurrentSkipListMap<Any, Any>()
                }
            } else {
                return ArrayDeque<Any>()
            }
        } else {
            return TreeSet<Any>()
        }
    }

    companion object {
        @JvmStatic
        fun createChatroomListFragment(type: HomeTab): HomeChatroomListFgm = HomeChatroomListFgm().apply {
            arguments = Bundle().apply {
                putInt("tab_type", type.type)
            }
        }

        @JvmStatic
        fun showUserPopup(
            context: Context, nickname: String?, position: Int?, onAction: ((String, Int, com.calnonia.user.UserDetail, com.calnonia.chr.ui.room.bean.ChatroomRoleResult) -> Unit)?
        ) : ChatroomUserPopup? {
            // Returns null without creating or showing anything when either position or nickname
            // is missing; otherwise the popup it returns has already been shown.
            if ( position == null || nickname == null ) return null
            return ChatroomUserPopup(context).apply {
                this.position = position
                this.nickname = nickname
                this.onAction = onAction
                // 展示 Popup
                showPopup()
            }
        }

        @JvmStatic
        fun showInputPopup(
            context: Context, params: ChatroomInputPopupParams
        ) {
            ChatroomInputPopup(context).apply {
                this.params = params
            }.run {
                // 展示 Popup
                showPopup(autoOpenSoftInput = true)
            }
        }

        /**
         * 展示消息输入弹窗
         */
        @JvmStatic
        fun showMsgInputPopup(
            context: Context, emojiOpen: Boolean = false, onSendListener: ((String) -> Unit)?
        ) {
            ChatroomMsgInputPopup(context).apply {
                // Starts with no initial text; when emojiOpen is true, displayMode and
                // moveUpToKeyboard are passed as false, and touching outside never dismisses it.
                this.initialText = null
                this.emojiOpen = emojiOpen
                this.onSendListener = onSendListener
            }.run {
                // 展示 Popup
                showPopup(
                    dismissOnTouchOutside = false,
                    autoOpenSoftInput = true,
                    displayMode = !emojiOpen,
                    moveUpToKeyboard = !emojiOpen
                )
            }
        }
    }
}
