/*
 * Player state tagging a resource id with SimplifiedPlayState.ResourcePrepared, printed in a short
 * form.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class ResourcePreparedState(
    val resourceId: String
) : PlayerState(SimplifiedPlayState.ResourcePrepared) {

    override fun toString(): String = "ResourcePrepared(resourceId=$resourceId)"
}
