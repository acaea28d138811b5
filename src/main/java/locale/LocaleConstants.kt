package locale

import android.content.Context
import android.telephony.TelephonyManager
import com.vallelia.common.app.AppContext
import java.util.Locale

object LocaleConstants {
	val traditionalChineseLocale: Locale = Locale.TRADITIONAL_CHINESE
	val simplifiedChineseLocale: Locale = Locale.SIMPLIFIED_CHINESE
	fun getSimCountryCode(): String{
		// Requires AppContext.context to be set, or this throws NullPointerException.
		val telephonyManager: TelephonyManager =
			AppContext.context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
		// Uppercased with the root locale, so the result does not depend on the device's casing rules.
		return telephonyManager.simCountryIso.uppercase(Locale.ROOT)
	}
	val ukLocale: Locale = Locale.UK
	val arabEmiratesLocale: Locale = Locale("ar", "AE")
	/**
	 * The same instance as arabEmiratesLocale (ar-AE).
	 */
	val arabLocale: Locale = arabEmiratesLocale

	init {
		// Constructed without being stored.
		Locale("zh", "HK")
	}

	val macauLocale: Locale = Locale("zh", "MO")
	val singaporeLocale: Locale = Locale("en", "SG")

	// The regions that the phone page groups under one country when the SIM gives none, and its
	// fallback country.
	val mainRegionLocale: Locale get() = simplifiedChineseLocale
	val firstAliasLocale: Locale get() = traditionalChineseLocale
	val secondAliasLocale: Locale = Locale("zh", "HK")
	val thirdAliasLocale: Locale get() = macauLocale
	val defaultLocale: Locale get() = arabLocale
}
