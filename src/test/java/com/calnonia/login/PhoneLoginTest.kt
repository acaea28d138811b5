package com.calnonia.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bumptech.glide.c_2
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.view.code.MultiCodeView
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.calnonia.signup.SignUpAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.calnonia.main.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

@RunWith(AppTestRunner::class)
class PhoneLoginTest {

    @Test
    fun aPhoneNumberAndItsSmsCodeLogInAndOpenSignUp() {
        val server = BackendServer.shared()
        val app = RuntimeEnvironment.getApplication()
        val aty = Robolectric.buildActivity(LoginAty::class.java).setup().get()

        aty.findViewById<View>(R.id.phoneLogin)!!.performClick()
        val phone = "5550100"
        settle { aty.findViewById<EditText>(R.id.phoneEt) }.setText(phone)
        aty.findViewById<View>(R.id.nextTv)!!.performClick()

        // The SMS code page opens once the stand-in has sent the code; the user types it in.
        val code = settle { server.smsCode(c_2.C(phone)) }
        val boxes = settle { aty.findViewById<MultiCodeView>(R.id.multiCodeView) }
        code.forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }

        // A new account logs in for the first time: the session is stored and sign-up opens.
        val next = settle { shadowOf(aty).nextStartedActivity }
        assertEquals(SignUpAty::class.java.name, next.component?.className)
        assertTrue(LoginSessionStore.getLoginUid() > 0)
        assertTrue(LoginSessionStore.getLoginSession().isNotBlank())
    }

    /** Runs the main looper until value gives something (the requests answer on other threads). */
    private fun <T> settle(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
