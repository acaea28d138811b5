package decoration

import com.calnonia.signup.AvatarSource

/**
 * The decoration store's tabs, in their order on screen. id is the resource scene that the tab's
 * list and wear requests send; code, the same number, tells the preview which page to open (2,
 * the background, opens a full page).
 */
sealed class DecorationTab(val id: Int) : AvatarSource() {
    override val code: Int
        get() = id
}

object AvatarTabType : DecorationTab(1)

/** The background tab, whose rows use the large item layout (ITEM). */
object DecorationTabType : DecorationTab(2) {
    val ITEM: DecorationTab
        get() = this
}

object TitleTabType : DecorationTab(3)

object CarTabType : DecorationTab(4)

object VoiceTabType : DecorationTab(5)
