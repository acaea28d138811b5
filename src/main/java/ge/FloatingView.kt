package ge

import android.content.Context
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.view.FxBasicContainerView

/** The container that FloatingXManager makes for the app-wide window. */
class FloatingView(private val helper: FxAppHelper, context: Context) : FxBasicContainerView(helper, context) {
    /** Puts the window at its starting place, the helper's offsets from its gravity. */
    fun initView() {
        translationX = helper.defaultX
        translationY = helper.defaultY
    }
}
