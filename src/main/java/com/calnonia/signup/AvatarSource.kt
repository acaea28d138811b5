package com.calnonia.signup

/**
 * Where the sign-up avatar comes from: the default portrait of the chosen gender, or a picture the
 * user picked (uploaded). code tells registration whether the avatar still needs an upload (not 0).
 * The shrinker merged other page states' base types into this class, so it stays open to them
 * (the room's modes, app.mode, hand their value up as the code).
 */
abstract class AvatarSource(private val value: Int = 0) {
    open val code: Int
        get() = value

    object Default : AvatarSource()

    object Custom : AvatarSource() {
        override val code: Int
            get() = 1
    }
}
