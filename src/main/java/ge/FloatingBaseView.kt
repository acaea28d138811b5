package ge

import com.petterp.floatingx.view.FxBasicContainerView

/** The container of a floating window's view. */
typealias FloatingBaseView = FxBasicContainerView

/** The container, as a touch on a field inside it tells it about the keyboard. */
typealias KeyboardAwareView = FxBasicContainerView
