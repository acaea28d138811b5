package utils

import com.calnonia.config.mng.GlobalConfigManager

/** The app's checks that the home screen makes once the global config has loaded. */
object AppUtils {
    /**
     * Whitelisted users (GlobalConfig's jiabai), who are not offered the paid entries, are not
     * offered version updates either.
     */
    @JvmStatic
    fun shouldSkipVersionUpdate(): Boolean = GlobalConfigManager.isRestrictedMode()
}
