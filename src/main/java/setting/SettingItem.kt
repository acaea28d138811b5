package setting

import com.calnonia.signup.AvatarSource

/** One entry of the room's toolbox: its icon, its title and the mode (app.mode) that a tap opens. */
open class SettingItem(val iconRes: Int, val titleRes: Int, val mode: AvatarSource)

/** A toolbox entry that the toolbox lists before the others. */
class ConfigItem(iconRes: Int, titleRes: Int, mode: AvatarSource) : SettingItem(iconRes, titleRes, mode)
