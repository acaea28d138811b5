package com.calnonia.biz.base

/** The event bus of the long connection's messages, by the name their dispatcher uses. */
typealias ConnectionMessageSubscriber = BaseEventBus
