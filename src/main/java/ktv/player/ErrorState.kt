/*
 * Player state for a failed resource that carries its id, error code and message, reported as
 * SimplifiedPlayState.Error.
 */
package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

data class ErrorState(
    val resourceId: String,
    val errorCode: Int,
    val errorMsg: String
) : PlayerState(SimplifiedPlayState.Error) {

    override fun toString(): String =
        "Error(resourceId=$resourceId, errorCode=$errorCode, errorMsg=$errorMsg)"
}
