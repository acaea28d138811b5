package com.calnonia.message.itf

/** A screen that shows new-message popups, by its other name. */
typealias IShowTipMessageActivity = MessageView
