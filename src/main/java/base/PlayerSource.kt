package base

import androidx.media3.common.Player

/**
 * A player with its queue of media (paths as String or Uri).
 */
interface PlayerSource {

    val musics: MutableList<Any?>

    fun getPlayer(): Player
}
