package com.calnonia.mine.fragment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.calnonia.home.api.PhoneInfo
import com.calnonia.login.api.CountryBean
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.mine.CountrySelectActivity

class CountrySelectContract : ActivityResultContract<Unit, PhoneInfo?>() {

    // Opens the country picker with an update request for the current user.
    override fun createIntent(context: Context, input: Unit): Intent {
        val uid = LoginSessionStore.getUid()
        val request = UserUpdateRequest(uid.toLong(), 4)
        return Intent(context, CountrySelectActivity::class.java).apply {
            // The picker must read the request back under this same key.
            putExtra("USER_REQUEST_INFO_KEY", request)
        }
    }

    /**
     * Wraps the picked country, if any, in a [PhoneInfo].
     *
     * @param resultCode the result code of the finished activity
     * @param intent the data returned by the finished activity
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PhoneInfo? {
        // resultCode is never checked, so any returned intent holding a CountryBean counts as a
        // pick. A missing intent or extra gives null.
        val info = intent?.getParcelableExtra<CountryBean>("CountryBean_key")
        return (info as? CountryBean)?.let {
            // The bean is copied, so the result holds its own copy rather than the one from the
            // intent. The first PhoneInfo field stays null.
            return@let PhoneInfo(null, it.copy())
        }
    }
}
