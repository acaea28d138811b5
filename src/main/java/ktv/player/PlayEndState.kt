/*
 * Player state tagging a resource id with SimplifiedPlayState.PlayEnd, printed in a short form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class PlayEndState(
    val resourceId: String
) : PlayerState(SimplifiedPlayState.PlayEnd) {

    override fun toString(): String = "PlayEnd(resourceId=$resourceId)"
}
