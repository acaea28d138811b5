/*
 * Reads and sets the app language kept by LanguageSetting, and starts an update check only for
 * signed-in users. After changeAppLanguage saves a locale, getAppLocale returns it; when nothing
 * is saved, getAppLocale returns a default based on the device language.
 */
package com.calnonia.main.utils

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.calnonia.login.user.LoginSessionStore
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.UiUtils
import host.ApplicationHost as LocalSavedOwner
import java.util.Locale
import kotlinx.coroutines.MainScope

object AppLocaleUtil {

    /**
     * 获取App语言
     */
    fun getAppLocale(context: android.content.Context): Locale {
        var savedLocale = LanguageSetting.getLanguage(context)
        // When nothing is saved, the setting is cleared and the device language picks the default.
        // A "zh" device gets simplified Chinese and any other language gets English, so a French
        // device gets Locale.ENGLISH.
        if (savedLocale == null) LanguageSetting.clear(context)
        if (savedLocale == null) {
            savedLocale =
                if (Locale.getDefault().language == "zh") Locale.SIMPLIFIED_CHINESE else Locale.ENGLISH
        }
        return savedLocale
    }

    /**
     * 检测版本更新
     */
    fun checkVersionUpdate() {
        if (LoginSessionStore.isLoggedIn()) {
            UiUtils.collectUpdateVersion(
                MainScope(), (AppContext.application as? LocalSavedOwner)?.localSavedState, { updateVersion() }
            )
        }
    }


    /**
     * Saves locale as the app's language; recreateActivity also redraws the current screen in it.
     */
    fun changeAppLanguage(locale: Locale, recreateActivity: Boolean) {
        LanguageSetting.setLanguage(AppContext.context!!, locale)
        if (recreateActivity) AppContext.currentActivity()?.recreate()
    }
}
