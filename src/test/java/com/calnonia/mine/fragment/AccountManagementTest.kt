package com.calnonia.mine.fragment

import android.view.View
import android.widget.TextView
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Settings' account management, reached from home's mine tab: the Google account row. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountManagementTest : AppDriver() {
    @Test
    fun theRowsSayWhatIsBoundAndTheGoogleRowChecksForPlayServices() {
        val (uid, sid) = signedUp("501770001")
        LoginSessionStore.saveLogin(uid, sid)
        val home = start("account") as HomeAty
        home.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        settle { home.findViewById<View>(R.id.settingLayout)?.takeIf { it.isShown } }.performClick()
        val settings = follow("account", next()!!)
        settings.findViewById<View>(R.id.idAccountManagementLayout)!!.performClick()
        val account = follow("account", next()!!)

        // The rows say what is bound: her phone is, and no Google account, for she signed up by phone.
        val phone = account.findViewById<TextView>(R.id.idPhoneNumberTV)!!
        val google = account.findViewById<TextView>(R.id.txtGoogleBind)!!
        settle { phone.text.toString().takeIf { it == account.getString(R.string.set_bound_label) } }
        settle { google.text.toString().takeIf { it == account.getString(R.string.set_unbound_label) } }
        screenshot("account", account)

        account.findViewById<View>(R.id.layoutGoogleBind)!!.performClick()
        // It asks first, in a popup; confirmed, the app's own Play-services check finds none here and offers to get them.
        val popup = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        draw("account-confirm", popup.window!!.decorView)
        popup.findViewById<View>(R.id.btnView)!!.performClick()
        val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it !== popup && it.isShowing } }
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
        draw("account-play-services", dialog.window!!.decorView)
    }
}
