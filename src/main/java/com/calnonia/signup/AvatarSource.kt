package com.calnonia.signup

/**
 * Where the sign-up avatar comes from: the default portrait of the chosen gender, or a picture the
 * user picked (uploaded). code tells registration whether the avatar still needs an upload (not 0).
 * The shrinker merged other page states' base types into this class, so it stays open to them.
 */
abstract class AvatarSource {
    open val code: Int
        get() = 0

    object Default : AvatarSource()

    object Custom : AvatarSource() {
        override val code: Int
            get() = 1
    }
}
