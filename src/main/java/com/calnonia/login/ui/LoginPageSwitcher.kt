/*
 * Maps each of the four login page objects to a new fragment and shows it in the activity's
 * fragment container with side-slide animations. Every change is pushed onto the back stack, so
 * the back key returns to the previous page. The hosting activity calls this with the options page
 * on a fresh start, and through showPage after that.
 */
package com.calnonia.login.ui

import androidx.camera.core.impl.utils.executor.h_2
import app.binding.LoginActivityBinding
import com.calnonia.login.ui.CountrySel.INSTANCE as CountrySel
import com.calnonia.login.ui.Options.INSTANCE as Options
import com.calnonia.login.ui.Phone.INSTANCE as Phone
import com.calnonia.login.ui.SmsCode.INSTANCE as SmsCode
import com.calnonia.login.ui.fgm.country.LoginCountrySelFgm
import com.calnonia.login.ui.fgm.options.LoginOptionsFgm
import com.calnonia.login.ui.fgm.phone.LoginPhoneFgm
import com.calnonia.login.ui.fgm.sms.LoginSmsCodeFgm
import com.calnonia.main.R

class LoginPageSwitcher(
    val aty: LoginAty,
    viewbinding: LoginActivityBinding
) {

    fun switchPage(page: h_2) {
        // Each call builds a new fragment instance, so a page keeps no state between visits, and
        // any other page value throws NoWhenBranchMatchedException.
        val fgm = when(page) {
            Options -> LoginOptionsFgm()
            Phone -> LoginPhoneFgm()
            SmsCode -> LoginSmsCodeFgm()
            CountrySel -> LoginCountrySelFgm()
            else -> throw NoWhenBranchMatchedException()
        }

        // The four animations are enter, exit, and the pop enter and exit used when the back stack
        // unwinds; commit only schedules the transaction.
        aty.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out
            )
            .replace(R.id.fgmContainer, fgm, null)
            .addToBackStack(null)
            .commit()
    }

}
