package ee

import com.petterp.floatingx.imp.FxAppControlImpl

/** An installed floating window's control, as the registry hands it out. */
typealias FloatingItem = FxAppControlImpl
