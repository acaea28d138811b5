// Stand-in for Localization (com.akexorcist.localizationactivity), which no registry serves: the
// chosen language and the default one, kept in shared preferences as language tags.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {
    private const val PREFERENCES = "localization_activity"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_DEFAULT_LANGUAGE = "default_language"

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The language chosen, or null when none was. */
    fun getLanguage(context: Context): Locale? =
        preferences(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }

    fun setLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    fun getDefaultLanguage(context: Context): Locale =
        preferences(context).getString(KEY_DEFAULT_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }
            ?: Locale.getDefault()

    fun setDefaultLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_DEFAULT_LANGUAGE, locale.toLanguageTag()).apply()
    }

    /** Forgets the chosen language, so the default one applies again. */
    fun clear(context: Context) {
        preferences(context).edit().remove(KEY_LANGUAGE).apply()
    }

    /** The language in force: the chosen one, else the default one. */
    internal fun languageInForce(context: Context): Locale = getLanguage(context) ?: getDefaultLanguage(context)

    /** Puts [locale] into [resources] in place, with the layout direction it reads in. */
    internal fun applyLocale(resources: android.content.res.Resources, locale: Locale) {
        val configuration = resources.configuration
        if (configuration.locales.isEmpty || configuration.locales[0] != locale) {
            val updated = android.content.res.Configuration(configuration)
            updated.setLocale(locale)
            updated.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(updated, resources.displayMetrics)
        }
    }
}
