/*
 * Entry activity that swaps a Chinese UI language for English, then refreshes global config and
 * checks for auto-login, all inside onCreate.
 */
package com.calnonia.main.activity

import android.os.Bundle
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.base.AppBaseActivity
import java.util.Locale

class AppLauncherActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Switch Chinese to English
        if (getLocalizationDelegate().getLanguage(this).language == "zh") {
            // This matches any locale whose language code is "zh", whatever its region.
            getLocalizationDelegate().setLanguage(this, Locale.ENGLISH.language)
        }
        GlobalConfigManager.refreshConfig()
        LoginSessionStore.checkAutoLogin(this)
    }

}
