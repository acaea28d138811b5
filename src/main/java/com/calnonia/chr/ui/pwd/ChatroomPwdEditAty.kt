/*
 * Collects a four-character chatroom code from multiCodeView and hands it back to the caller as an
 * activity result. A code of exactly four characters enables the confirm button. Confirm returns
 * RESULT_OK with the code under "pwd". The back image blanks the code first, so it always returns
 * RESULT_CANCELED.
 */
package com.calnonia.chr.ui.pwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.ChatroomPwdEditBinding
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.base.delayRunInActivity
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDebounceClick

class ChatroomPwdEditAty : AppBaseActivity() {
    private var binding: ChatroomPwdEditBinding? = null
    private var pwd: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatroomPwdEditBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The button starts disabled, since no code has been typed yet.
        updateSubmitButton(false)

        // Focus is requested 500 ms after creation rather than at once.
        delayRunInActivity(500) {
            binding?.multiCodeView?.focusFirstInput()
        }
        binding?.multiCodeView?.setInputChangeLis { input ->
            pwd = input
            // Only a length of exactly 4 enables the button. For example, "123" keeps it disabled
            // and "1234" enables it.
            updateSubmitButton(input.length == 4)
        }

        binding?.backImage?.setDebounceClick(500) {
            // An empty password makes the result a cancel
            pwd = ""
            finishWithResult(this)
        }

        binding?.confirmText?.setDebounceClick(500) {
            finishWithResult(this)
        }
    }

    private fun updateSubmitButton(input: Boolean) {
        binding?.confirmText?.isEnabled = input
        binding?.confirmText?.setTextColor(getColorRes(if (input) R.color.white else com.vallelia.common.R.color.color_999999))
        binding?.confirmText?.background = if (input) {
            getDrawableRes(R.drawable.shape_chatroom_edit_btn_enable)
        } else {
            getDrawableRes(R.drawable.shape_chatroom_edit_btn_disable)
        }
    }

    companion object {
        /**
         * Takes the activity as a parameter so that it can reach its private pwd. A pwd that is
         * null (nothing typed) or only whitespace gives RESULT_CANCELED.
         */
        private fun finishWithResult(currentAty: ChatroomPwdEditAty) {
            currentAty.apply {
                if (pwd.isNullOrBlank()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("pwd", pwd) }
                    )
                }
            }
            // setResult is called before finish, so the chosen result is the one delivered to the
            // caller.
            currentAty.finish()
        }
    }
}
