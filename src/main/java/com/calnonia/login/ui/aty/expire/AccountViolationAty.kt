/*
 * Shows an account violation notice with the text from the "validation_msg" extra, a help button
 * and a cancel button. The back key is ignored, so the user must press one of them. A small holder
 * bundles the activity, binding and message for the click handlers.
 */
package com.calnonia.login.ui.aty.expire

import android.os.Bundle
import app.binding.AatyAccountViolationBinding
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.base.setDefaultDebounceClick

class AccountViolationAty : AppBaseActivity() {
    private val viewBinding by lazy {
        AatyAccountViolationBinding.inflate(layoutInflater)
    }

    private val contentView by lazy {
        AccountViolationView(this@AccountViolationAty, viewBinding, errorMsg)
    }

    /**
     * Read lazily from the launching intent; null when the extra is missing.
     */
    private val errorMsg by lazy {
        intent.getStringExtra("validation_msg")
    }

    override fun isLightStatusBarEnabled(): Boolean = true


    override fun isChatroomStream(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // contentView is created on first access here, and that is when errorMsg is read.
        with(contentView) {
            viewBinding.btnView.setDefaultDebounceClick(AccountViolationHelpClick)
            viewBinding.cancelView.setDefaultDebounceClick(AccountViolationCancelClick(this))

            viewBinding.contentView.text = message
        }
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }
}
