/*
 * Texts, theme mode, background flag and click callbacks for one ReconfirmPopup.
 */
package com.calnonia.main.popup.reconfirm

import com.bumptech.glide.c_2
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes

/**
 * showBg has no default and must always be passed. The button texts default to string resources.
 */
data class ReconfirmPopupData(
    val titleText: CharSequence? = null,
    val contentText: CharSequence? = null,
    val btnText: CharSequence = getStringRes(R.string.text_reconfirm_btn),
    val cancelText: CharSequence = getStringRes(R.string.text_reconfirm_cancel),
    val viewMode: c_2 = LightTheme.LIGHT,
    val showBg: Boolean,
    val onConfirmClick: () -> Unit = {},
    val onCancelClick: () -> Unit = {}
)
