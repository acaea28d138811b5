/*
 * Supplies a new, empty LinkedBlockingQueue of gift events with default capacity on each call.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.bean.SendGiftEvent
import java.util.concurrent.LinkedBlockingQueue

internal object MicGiftQueueInit : () -> LinkedBlockingQueue<SendGiftEvent> {
    override fun invoke() = LinkedBlockingQueue<SendGiftEvent>()
}
