package sim

/** The SIM's country code helper, under the name that the SMS code page imports. */
typealias SimCountryUtils = locale.LocaleConstants
