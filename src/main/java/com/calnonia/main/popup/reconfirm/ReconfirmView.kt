/*
 * Applies a ReconfirmPopupData to a bound reconfirm layout in a single pass at construction:
 * colors by theme mode, text and visibility, and button clicks. The instance need not be kept,
 * since the click listeners capture params and dialog. Each button runs its callback and then
 * dismisses the popup. Nothing here reads showBg.
 */
package com.calnonia.main.popup.reconfirm

import android.graphics.Color
import androidx.core.view.isVisible
import app.binding.ReconfirmPopupBinding
import com.calnonia.main.R
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.R as CommonR

class ReconfirmView(
    private val dialog: ReconfirmPopup,
    viewBinding: ReconfirmPopupBinding,
    private val params: ReconfirmPopupData,
) {

    init {
        // A mode other than the light or dark constant leaves the layout's own colors on all three
        // views.
        val isWhiteMode = params.viewMode == LightTheme.LIGHT
        with(viewBinding.bgView) {
            if (isWhiteMode) {
                setBackgroundColor(getColorRes(R.color.white))
            } else if (params.viewMode == DarkTheme.DARK) {
                setBackgroundColor(Color.parseColor("#313131"))
            }
        }
        with(viewBinding.titleView) {
            if (isWhiteMode) {
                setTextColor(getColorRes(CommonR.color.color_333333))
            } else if (params.viewMode == DarkTheme.DARK) {
                setTextColor(getColorRes(CommonR.color.color_white))
            }
        }
        with(viewBinding.contentView) {
            if (isWhiteMode) {
                setTextColor(getColorRes(CommonR.color.color_333333))
            } else if (params.viewMode == DarkTheme.DARK) {
                setTextColor(getColorRes(CommonR.color.color_white))
            }
        }
        // Title and content are shown when set; the buttons only when their text is not empty
        with(viewBinding.titleView) {
            // Only null hides the title or content; an empty string still shows an empty view.
            isVisible = params.titleText != null
            if (isVisible) text = params.titleText
        }
        with(viewBinding.contentView) {
            isVisible = params.contentText != null
            if (isVisible) text = params.contentText
        }
        with(viewBinding.cancelView) {
            // These texts are non-null, so only an empty string hides a button. For example,
            // cancelText = "" leaves a one-button dialog.
            isVisible = params.cancelText.isNullOrEmpty().not()
            if (isVisible) text = params.cancelText
        }
        with(viewBinding.btnView) {
            isVisible = params.btnText.isNullOrEmpty().not()
            if (isVisible) text = params.btnText
        }
        // The callback runs before the dismissal, so it can still use the dialog. The cancel
        // button follows the same order.
        viewBinding.btnView.setDefaultDebounceClick {
            params.onConfirmClick()
            dialog.dismissSafely()
        }
        viewBinding.cancelView.setDefaultDebounceClick {
            params.onCancelClick()
            dialog.dismissSafely()
        }
    }

}
