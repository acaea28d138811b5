/*
 * Back handler for the country screen. When the host activity implements ILoginActivity, it is
 * cast to LoginAty and switched to the Phone page. Any other host activity is finished.
 */
package com.calnonia.login.ui.fgm.country

import android.view.View
import com.calnonia.login.ui.ILoginActivity
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.ui.Phone
import com.calnonia.login.ui.Phone.INSTANCE as Phone

class PhoneLoginClickListener(private val countrySelView: LoginCountrySelView) : (View) -> Unit {

    override fun invoke(it: View) {
        if (countrySelView.aty.hostActivity is ILoginActivity) {
            val loginActivity = countrySelView.aty.hostActivity as ILoginActivity
            (loginActivity as LoginAty).showPage(Phone)
        } else {
            countrySelView.aty.hostActivity.finish()
        }
    }

}
