// Stand-in for Localization (com.akexorcist.localizationactivity), which no registry serves: gives
// an activity the stored language, and recreates it when the language changes.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = ArrayList<OnLocaleChangedListener>()
    private var currentLanguage: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    /** Remembers the language the activity is created in. */
    fun onCreate() {
        currentLanguage = getLanguage(activity)
    }

    /** Checks, once the activity has resumed, whether the language changed meanwhile. */
    fun onResume(context: Context) {
        Handler(Looper.getMainLooper()).post { checkLocaleChange(context) }
    }

    fun checkLocaleChange(context: Context) {
        val language = getLanguage(context)
        if (currentLanguage != null && currentLanguage != language) notifyLanguageChanged(language)
    }

    fun getLanguage(context: Context): Locale = LanguageSetting.languageInForce(context)

    fun setLanguage(context: Context, language: String) {
        val locale = Locale.forLanguageTag(language)
        if (locale == getLanguage(context)) return
        LanguageSetting.setLanguage(context, locale)
        notifyLanguageChanged(locale)
    }

    /** A configuration of [context] in the stored language, for applyOverrideConfiguration. */
    fun updateConfigurationLocale(context: Context): Configuration {
        val locale = getLanguage(context)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return configuration
    }

    fun getApplicationContext(applicationContext: Context): Context {
        LanguageSetting.applyLocale(applicationContext.resources, getLanguage(applicationContext))
        return applicationContext
    }

    fun getResources(resources: Resources): Resources {
        LanguageSetting.applyLocale(resources, getLanguage(activity.applicationContext ?: activity))
        return resources
    }

    private fun notifyLanguageChanged(locale: Locale) {
        listeners.forEach { it.onBeforeLocaleChanged() }
        currentLanguage = locale
        LanguageSetting.applyLocale(activity.applicationContext.resources, locale)
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }
}
