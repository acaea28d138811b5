/*
 * Lazily builds a ChatroomMicAnimHelper from the foreground layout's binding, making a new helper
 * on each call.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomForegroundLayout
import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomMicAnimHelper

internal class LocalAnimHelperInit(private val layout: ChatroomForegroundLayout) :
    () -> ChatroomMicAnimHelper {
    override fun invoke() = ChatroomMicAnimHelper(layout.binding)

}
