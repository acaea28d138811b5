/*
 * Shows the session expired screen with a five-second countdown on its confirm button, and ignores
 * the back key. When the countdown ends, the timer clicks the button, which opens login. The
 * cancel button also clicks confirm, so both buttons lead the same way. The timer is handed to a
 * lifecycle observer on this activity.
 */
package com.calnonia.login.ui.aty.expire

import android.os.Bundle
import app.binding.SessionExpireBinding
import com.calnonia.main.base.AppBaseActivity
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.calnonia.main.R

class LoginSessionExpireAty : AppBaseActivity() {
    private val viewBinding by lazy {
        SessionExpireBinding.inflate(layoutInflater)
    }

    private val contentView by lazy {
        ExpireAtyViews(this@LoginSessionExpireAty, viewBinding)
    }

    private val errorMsg by lazy {
        intent.getStringExtra("validation_msg")
    }

    override fun isLightStatusBarEnabled(): Boolean = true


    override fun isChatroomStream(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(contentView) {
            viewBinding.btnView.setDefaultDebounceClick(LoginSessionExpireConfirmClick(this))
            viewBinding.cancelView.setDefaultDebounceClick(LoginSessionExpireCancelClick(this))

            // The label starts at "(5s)" before the first tick updates it.
            ExpireCountDownTimer(this, 5 * 1000L).apply {
                viewBinding.btnView.text = "${getStringRes(R.string.i_known)} (5s)"
                start()

                aty.lifecycle.addObserver(CountDownTimerObserver(this, 0))
            }
        }
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }
}
