/*
 * LiveEvent whose only payload is a single room id string.
 */
package com.calnonia.chr.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnRefreshChatroomDetailEvent(val roomId: String) : LiveEvent
