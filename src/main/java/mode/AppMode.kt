package mode

import com.calnonia.config.mng.GlobalConfigManager

/** The app's mode as the global config sets it. */
object AppMode {

    /** True while the config puts the user in the restricted (whitelisted) mode. */
    fun isRestricted(): Boolean = GlobalConfigManager.isRestrictedMode()
}
