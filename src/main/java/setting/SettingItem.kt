package setting

import com.calnonia.signup.AvatarSource

/** One entry of the room's toolbox: its icon, its title and the mode (app.mode) that a tap opens. */
data class SettingItem(val iconRes: Int, val titleRes: Int, val mode: AvatarSource)
