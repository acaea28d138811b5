/*
 * Hosts the country selection fragment and watches the "CountryBean_key" entry in the shared
 * view-model handle. As soon as a bean with a name appears there, it returns the bean as the
 * activity result, posts it on the event bus if the caller asked for that, and closes.
 */
package com.calnonia.mine

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.login.api.CountryBean
import com.calnonia.login.ui.fgm.country.LoginCountrySelFgm
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.mine.fragment.getLiveData
import com.calnonia.web.event.OnAfterCountrySelectEvent

class CountrySelectActivity : FgmWrapActivity() {

    override fun onFragmentReady() {
        // Both extras are read once, before observing, so the callback uses the launch values.
        // req_code defaults to 0 when it is absent.
        val callBackWithLiveData = intent.getBooleanExtra("CALLBACK_WITH_LIVE_DATA", false)
        val reqCode = intent.getLongExtra("req_code", 0L)

        normalViewModel.localSavedHandler.getLiveData<CountryBean>("CountryBean_key")
            .observe(this) {
                // Beans without a name are ignored, so the screen stays open until a real choice
                // is stored.
                if (it.name != null) {
                    LogUtils.w("BEAN_KEY", "选择的国籍：" + Gson().toJson(it))
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("CountryBean_key", it)
                    })
                    if (callBackWithLiveData) {
                        // The event pairs the chosen bean with req_code from the launching intent.
                        LiveEventBus.get(OnAfterCountrySelectEvent::class.java)
                            .post(OnAfterCountrySelectEvent(reqCode, it))
                    }
                    // The result is set before finish so that it is delivered with the closing
                    // activity.
                    finish()
                }
            }
    }

    override fun createDefaultFragment(): Fragment {
        return LoginCountrySelFgm()
    }

}
