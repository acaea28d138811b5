package com.calnonia.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.camera.core.impl.utils.executor.h_2
import app.binding.LoginActivityBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.ActivityStack
import com.calnonia.login.ui.Options.INSTANCE as Options
import com.calnonia.login.ui.fgm.phone.LoginPhoneState
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.model.Message
import com.vallelia.common.app.AppContext
import device.DeviceInfo
import zone.ZoneInfo
import java.util.TimeZone

class LoginAty : AppBaseActivity(), LoginNavigation {
    companion object {
        @JvmField
        val launcher = ActivityStack(13, 0)

        /** The launcher, under the name that sign-up's log-out uses. */
        val activityStack: ActivityStack
            get() = launcher

        /** Opens the login screen; from a context that is no activity, in a new task. */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginAty::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** Opens the login screen on its own, every other screen closed. */
        @JvmStatic
        fun clearStack(context: Context) {
            launcher.clearStack(context)
        }
    }

    private val viewBinding by lazy {
        LoginActivityBinding.inflate(layoutInflater)
    }

    private val contentView by lazy {
        LoginPageSwitcher(this@LoginAty, viewBinding)
    }

    val phoneLoginModel: LoginPhoneState by lazy {
        LoginPhoneState(phone = "", smsReqId = "", smsVerificationCode = "")
    }

    /** The page switcher, under the name that the country page uses. */
    val pageSwitcher: LoginPageSwitcher
        get() = contentView

    /** The phone log-in state, under the name that the SMS code page uses. */
    fun phoneLoginInfo(): LoginPhoneState = phoneLoginModel

    override fun showMessage(message: Message) {
        // messages are not handled on the login screen
    }

    override fun isLightStatusBarEnabled(): Boolean = true

    override fun isChatroomStream(): Boolean = true

    /**
     * Each call pushes a new fragment onto the back stack (see LoginPageSwitcher).
     */
    fun showPage(page: h_2) {
        contentView.switchPage(page)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super pops the top fragment. The first page is on the back stack too, so once it is
        // popped the container would be empty and the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // On a fresh start the options page becomes the first back-stack entry.
        if (savedInstanceState == null) {
            contentView.switchPage(Options)
        }
        try {
            // A null context throws here, and the catch below swallows it.
            val tmService = AppContext.context!!.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (tmService != null) {
                val deviceInfo = DeviceInfo(6)
                LogUtils.deviceInfo = deviceInfo

                // networkOperator is the MCC followed by the MNC, and is empty when not
                // registered.
                deviceInfo.mccMnc = tmService.networkOperator
                LogUtils.w("DeviceUtil", "mccMnc=${LogUtils.deviceInfo?.mccMnc}")

                LogUtils.deviceInfo?.run {
                    // The first three digits are the MCC; an empty or null value gives "".
                    mcc = mccMnc?.take(3) ?: ""
                }
            }

        } catch (t: Throwable) {
            // ignored: the operator info simply stays unset
        }

        try {
            // Only the zone id is recorded.
            val tz = TimeZone.getDefault()
            val mZoneInfo = ZoneInfo()
            LogUtils.zoneInfo = mZoneInfo
            mZoneInfo.zoneId = tz.id

            LogUtils.w("DeviceUtil", "zoneId=${LogUtils.zoneInfo?.zoneId}")
        } catch (t: Throwable) {
            // ignored: the zone info simply stays unset
        }
    }

}
