/*
 * Player state tagging a resource id with SimplifiedPlayState.Paused, printed in a short form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class PausedState(val resourceId: String) : PlayerState(SimplifiedPlayState.Paused) {

    override fun toString(): String = "Paused(resourceId=$resourceId)"
}
