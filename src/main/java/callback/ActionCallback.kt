package callback

import android.view.View
import androidx.compose.animation.core.h1_2

/** Told of a launched game: it has opened, or it asks for coins (the recharge popup opens). */
interface ActionCallback {
    fun onGameOpened() {}

    fun onGameRecharge(popup: View) = h1_2.G(popup.context)
}
