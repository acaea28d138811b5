package com.calnonia.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.calnonia.login.view.code.MultiCodeView
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.conn.ConnServer

/**
 * The app from its launcher, as the manifest names it, against the stand-ins: each screen it opens
 * is followed and drawn to target/screens/<test>-<n>-<screen>.png. The README's start command.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppDriver() {
    @Test
    fun withoutASessionTheLauncherOpensLogIn() {
        assertEquals(LoginAty::class.java, start("no-session").javaClass)
    }

    @Test
    fun aSessionPassesTheStatusCheckToHomeAndItsRooms() {
        val (host, hostSid) = signedUp("501990003")
        post("/api/lularty/pridedor/create?uid=$host&sid=$hostSid",
            """{"cover":"cover.png","title":"Layla's lounge","label":["Chat"],"seat_count":9}""")
        val (uid, sid) = signedUp("501990002")
        LoginSessionStore.saveLogin(uid, sid)
        val home = start("session")
        assertEquals(HomeAty::class.java, home.javaClass)
        // The room list loads on its own once home opens.
        settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount?.takeIf { it > 0 } }
        screenshot("session", home)
    }

    @Test
    fun theGoogleButtonFindsNoPlayServicesAndOffersToGetThem() {
        val login = start("google")
        login.findViewById<View>(R.id.googleLogin)!!.performClick()
        // The app's own Play-services check answers as a device without them: a dialog offers to get them.
        val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
        draw("google-play-services", dialog.window!!.decorView)
    }

    @Test
    fun aSignedUpUserPicksHerCountryLogsInByPhoneAndReachesHome() {
        // Her account is at a Saudi number, not in the country that the device suggests.
        val phone = "501990001"
        val (uid, _) = signedUp(c_2.C(phone), area = "966", country = "SA")
        val login = start("log-in")
        login.findViewById<View>(R.id.phoneLogin)!!.performClick()
        settle { login.findViewById<View>(R.id.countryContainer) }.performClick()
        val countries = settle { login.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 1 } }
        login.findViewById<EditText>(R.id.areaEt)!!.setText("Saudi")
        login.findViewById<View>(R.id.searchImg)!!.performClick()
        settle { countries.takeIf { it.childCount == 1 } }
        screenshot("log-in", login)
        countries.getChildAt(0).performClick()

        // Back on the phone page, its area code is the chosen country's, and Next sends the code there.
        val area = settle { login.findViewById<TextView>(R.id.areaTv)?.takeIf { it.isShown && it.text == "+966" } }
        settle { login.findViewById<EditText>(R.id.phoneEt)?.takeIf { it.isShown } }.setText(phone)
        screenshot("log-in", login)
        login.findViewById<View>(R.id.nextTv)!!.performClick()
        // The code page's Back leads to the same phone page, which sends again.
        settle { login.findViewById<View>(R.id.multiCodeView) }
        login.findViewById<View>(R.id.idback)!!.performClick()
        settle { area.takeIf { it.isShown && login.findViewById<View>(R.id.multiCodeView) == null } }
        Thread.sleep(500) // Next drops a tap within half a second of the one before, by the wall clock
        login.findViewById<View>(R.id.nextTv)!!.performClick()
        // The code page opens once the stand-in has sent the code; the user types it in.
        val boxes = settle { login.findViewById<MultiCodeView>(R.id.multiCodeView) }
        screenshot("log-in", login)
        server.smsCode(c_2.C(phone)).forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }

        val home = follow("log-in", settle { shadowOf(app).nextStartedActivity })
        assertEquals(HomeAty::class.java, home.javaClass)
        assertEquals(3, (home as HomeAty).homeView.value.viewBinding.tabLayout.tabCount)
        // Home holds the long connection, logged in under the user's uid: a push to the uid lands.
        settle { server.conn.pushToUser(uid.toLong(), ConnServer.message("ipa.msg", "screen_chat", JsonObject())).takeIf { it > 0 } }
    }
}
