/*
 * Wires the popup's views to its params once, at construction. It fills the title, button and
 * prefilled text, adds an optional length counter, and keeps the submit button's enabled state,
 * text colour and background in step with the trimmed text. The button passes the trimmed text to
 * onBtnClick and then dismisses the popup, while the back image only dismisses it.
 */
package com.calnonia.chr.ui.tools.input

import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.binding.PopupChatroomInputBinding
import com.calnonia.main.R
import com.vallelia.common.base.doAfterTextChangedFlow
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.setDefaultDebounceClick
import kotlinx.coroutines.flow.t_2
import kotlinx.coroutines.launch

class ChatroomInputView(
    private val dialog: ChatroomInputPopup,
    val params: ChatroomInputPopupParams,
    val viewBinding: PopupChatroomInputBinding
) {

    init {
        viewBinding.apply {

            titleView.text = params.titleText

            btnView.text = params.btnText

            contentView.setText(params.contentText)

            // Puts the caret at the end of the prefilled text.
            contentView.setSelection(params.contentText.length)

            contentView.hint = params.contentHint

            // post runs the focus request later on the view's thread, not during construction.
            contentView.post {
                contentView.requestFocus()
            }

            if (params.maxLength > 0) {
                contentLengthView.visibility = View.VISIBLE
                contentView.filters = arrayOf(InputFilter.LengthFilter(params.maxLength))
                // The counter counts raw characters, spaces included: "hi " with maxLength 20
                // shows 3/20, though the submit check trims.
                contentLengthView.text = "${params.contentText.length}/${params.maxLength}"
                contentView.doAfterTextChanged {
                    contentLengthView.text = "${it?.length ?: 0}/${params.maxLength}"
                }
            }

            // Sets the button for the prefilled text before any edit, so a blank prefill starts
            // disabled unless emptyEnable is set.
            updateSubmitState()

            backImage.setDefaultDebounceClick {
                dialog.dismissSafely()
            }

            btnView.setDefaultDebounceClick {

                val content = contentView.text.toString().trim()
                params.onBtnClick(content.trim())
                dialog.dismissSafely()
            }

            // Collection runs in the popup's lifecycle scope and stops when that scope is
            // cancelled.
            dialog.lifecycleScope.launch {

                // Re-evaluate the submit button 200 ms after text changes
                t_2.g(contentView.doAfterTextChangedFlow(), 200L)
                    .collect {
                        updateSubmitState()
                    }
            }
        }
    }

    /**
     * The button is enabled when the trimmed text is non-blank, or always when emptyEnable is set.
     * Text colour and background then follow isEnabled: "   " disables the button and greys its
     * text.
     */
    private fun updateSubmitState() {
        if (params.emptyEnable) {
            viewBinding.btnView.isEnabled = true
        } else {
            val strVal = viewBinding.contentView.text?.toString()?.trim()
            viewBinding.btnView.isEnabled = !strVal.isNullOrBlank()
        }

        val isEnable = viewBinding.btnView.isEnabled

        viewBinding.btnView.setTextColor(
            if (isEnable) {
                com.vallelia.common.base.getColorRes(R.color.white)
            } else {
                com.vallelia.common.base.getColorRes(com.vallelia.common.R.color.color_999999)
            }
        )
        viewBinding.btnView.background = if (isEnable) {
            com.vallelia.common.base.getDrawableRes(R.drawable.shape_chatroom_edit_btn_enable)
        } else {
            com.vallelia.common.base.getDrawableRes(R.drawable.shape_chatroom_edit_btn_disable)
        }
    }

}
