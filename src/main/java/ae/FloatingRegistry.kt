package ae

import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.imp.FxAppControlImpl

/** FloatingX's installed windows by tag, under the names its internal copies use. */
object FloatingRegistry {
    val controls: MutableMap<String, FxAppControlImpl>
        get() = FloatingX.fxs

    val floatings: MutableMap<String, FxAppControlImpl>
        get() = FloatingX.fxs
}
