// Stand-in for AlphaPlayer's IPlayerAction (com.ss.ugc.android.alpha_player), which no registry serves:
// the app's callback that the controller hands a video's end to.
package com.ss.ugc.android.alpha_player

interface IPlayerAction {
    fun endAction()
}
