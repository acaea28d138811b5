package com.calnonia.login.ui.aty.expire

import app.binding.LoginSmsCodeBinding
import app.binding.RankCharmWealthSubBinding

/** The observer that cancels the count-down when the screen ends, under the session-expire screen's name. */
typealias CountDownTimerObserver = DestroyObserver

/** The SMS code page's resend count-down, under the name that the timer writes to. */
val LoginSmsCodeBinding.minValue get() = sendCountDownTv

// The rank page's days count-down views, under the names that the timer writes to.
val RankCharmWealthSubBinding.dayValueView get() = dayValue
val RankCharmWealthSubBinding.dayTextView get() = dayText
