package config2

/** The active (event) configs that the room screen shows: the header's banner, by scene. */
object ActiveBannerType {
    val CHATROOM: BundleUtils = BannerActiveType
}

/** The banner of activities inside a room. */
object BannerActiveType : BundleUtils {
    override val type: Int
        get() = 2
}

/** The game entries beside a room's seats. */
object GameActiveType : BundleUtils {
    override val type: Int
        get() = 3
}
