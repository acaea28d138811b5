/*
 * Settings for one input popup, read once by ChatroomInputView when the popup is created.
 */
package com.calnonia.chr.ui.tools.input

import com.calnonia.main.R
import com.vallelia.common.base.getStringRes

/**
 * A maxLength of 0 or less turns off both the length filter and the counter; emptyEnable keeps the
 * button enabled for blank input.
 */
data class ChatroomInputPopupParams(

    val titleText: String,
    val contentText: String,
    val contentHint: String,

    val btnText: String = ::getStringRes.invoke(R.string.chatroom_setting_edit_input_sure),

    val maxLength: Int,

    val emptyEnable: Boolean = false,

    val onBtnClick: (String) -> Unit = {}
)
