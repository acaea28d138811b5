/*
 * Player state tagging a resource id with SimplifiedPlayState.Playing, printed in a short form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class PlayingState(val resourceId: String) : PlayerState(SimplifiedPlayState.Playing) {

    override fun toString(): String = "Playing(resourceId=$resourceId)"
}
