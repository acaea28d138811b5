// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the registry of the
// installed floating windows, by tag.
package com.petterp.floatingx

import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.imp.FxAppControlImpl

object FloatingX {
    val fxs: MutableMap<String, FxAppControlImpl> = mutableMapOf()

    /** Installs a window for [helper], replacing the one installed under the same tag. */
    fun install(helper: FxAppHelper): FxAppControlImpl {
        fxs[helper.tag]?.cancel()
        val control = FxAppControlImpl(helper)
        fxs[helper.tag] = control
        return control
    }
}
