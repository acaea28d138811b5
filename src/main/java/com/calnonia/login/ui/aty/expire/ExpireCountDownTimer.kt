/*
 * One CountDownTimer, ticking every second, drives one of three targets chosen by type: the
 * session expire button label, the SMS resend label, or an ExpireCountdown's day, hour, minute and
 * second fields. The target is kept as Any and cast by type, so a type and target that don't match
 * throw ClassCastException on the first tick. When time runs out, type 0 clicks the button, type 1
 * re-enables sending and drops the timer, and any other type calls cancelTimer.
 */
package com.calnonia.login.ui.aty.expire

import android.os.CountDownTimer
import android.view.View
import app.expire.ExpireCountdown
import com.calnonia.login.ui.fgm.sms.LoginSmsCodeView
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

// type 0: session expire button, 1: sms code resend countdown, other: expire countdown view
class ExpireCountDownTimer(private val type: Int, millis: Long, private val target: Any) :
    CountDownTimer(millis, 1000) {

    /**
     * Fixes type 0 for the session expire screen.
     */
    constructor(views: ExpireAtyViews, millis: Long) : this(0, millis, views)

    override fun onTick(p: Long) {
        when (type) {
            // Whole seconds left plus one: with 4300 ms left, 4300/1000+1 shows "(5s)".
            0 -> (target as ExpireAtyViews).viewBinding.btnView.text = "${getStringRes(R.string.i_known)} (${p / 1000 + 1}s)"
            1 -> {
                // Clamped to 1..59, so 61000 ms gives 62 but shows "(59)".
                var pp = (p / 1000 + 1)
                pp = min(pp, 59L)
                pp = max(pp, 1L)
                (target as LoginSmsCodeView).viewBinding.minValue.text = "($pp)"
            }
            else -> (target as ExpireCountdown).run {
                // Beyond one day, endTime takes days, startTime hours mod 24, delayMillis minutes
                // and tickCount seconds: 90061000 ms gives 1, 1, 1, 1.
                if (p > 86400000) {
                    endTime = p / 1000 / 60 / 60 / 24
                    startTime = p / 1000 / 60 / 60 % 24
                    delayMillis = p / 1000 / 60 % 60
                    tickCount = p / 1000 % 60
                } else {
                    // Up to one day, days are zero and hours are not reduced, so exactly 86400000
                    // ms shows 24 hours.
                    endTime = 0L
                    startTime = p / 1000 / 60 / 60
                    delayMillis = p / 1000 / 60 % 60
                    tickCount = p / 1000 % 60
                }

                viewBinding.apply {
                    // The day value and its label show only while at least one day remains.
                    dayValueView.visibility = if (endTime > 0L) View.VISIBLE else View.GONE
                    dayTextView.visibility = if (endTime <= 0L) View.GONE else View.VISIBLE
                    if (endTime > 0L) dayValueView.text = String.format(Locale.US, "%d", endTime)
                    hourValue.text = String.format(Locale.US, "%02d", startTime)
                    minValue.text = String.format(Locale.US, "%02d", delayMillis)
                    secValue.text = String.format(Locale.US, "%02d", tickCount)
                }
            }
        }
    }

    override fun onFinish() {
        when (type) {
            0 -> (target as ExpireAtyViews).viewBinding.btnView.performClick()
            1 -> (target as LoginSmsCodeView).run {
                setSendButtonsEnabled(true)
                // The view's own timer reference is cancelled and cleared.
                countDownTimer?.cancel()
                countDownTimer = null
            }
            else -> (target as ExpireCountdown).cancelTimer()
        }

    }
}
