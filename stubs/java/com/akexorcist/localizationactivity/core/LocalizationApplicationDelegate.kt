// Stand-in for Localization (com.akexorcist.localizationactivity), which no registry serves: gives
// the application the stored language, falling back to the default one it is given.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizationApplicationDelegate {

    fun setDefaultLanguage(context: Context, locale: Locale) {
        LanguageSetting.setDefaultLanguage(context, locale)
    }

    /** [context] wrapped in the language in force, for the application's attachBaseContext. */
    fun attachBaseContext(context: Context): Context {
        val locale = LanguageSetting.languageInForce(context)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    fun getApplicationContext(applicationContext: Context): Context {
        LanguageSetting.applyLocale(applicationContext.resources, LanguageSetting.languageInForce(applicationContext))
        return applicationContext
    }

    fun getResources(appContext: Context, resources: Resources): Resources {
        LanguageSetting.applyLocale(resources, LanguageSetting.languageInForce(appContext))
        return resources
    }

    /** A new system configuration brings back the system language; put the stored one back. */
    fun onConfigurationChanged(context: Context) {
        LanguageSetting.applyLocale(context.resources, LanguageSetting.languageInForce(context))
    }
}
