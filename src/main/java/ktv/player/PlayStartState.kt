/*
 * Player state tagging a resource id with SimplifiedPlayState.PlayStart, printed in a short form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class PlayStartState(
    val resourceId: String
) : PlayerState(SimplifiedPlayState.PlayStart) {

    override fun toString(): String = "PlayStart(resourceId=$resourceId)"
}
