package com.calnonia.chr.ui.room.stream.popup.input

import com.calnonia.main.utils.EmojiRecycleViewSupport

/** Fills the emoji grid (EmojiRecycleViewSupport.refresh), as the input popup asks for it. */
fun EmojiRecycleViewSupport.populateEmojis() = refresh()
