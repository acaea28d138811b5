/*
 * Player state tagging a resource id with SimplifiedPlayState.Stopped, printed in a short form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class StoppedState(
    val resourceId: String
) : PlayerState(SimplifiedPlayState.Stopped) {

    override fun toString(): String = "Stopped(resourceId=$resourceId)"
}
