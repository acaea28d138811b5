package com.calnonia.main.utils

/** The emoji grid's helper, by the name the room's input panel uses. */
typealias EmojiPanelHelper = EmojiRecycleViewSupport
