package ce

import com.petterp.floatingx.assist.helper.FxAppHelper

/** FloatingX's settings of an app-wide floating window, under the name its internal copies use. */
typealias FloatingXHelper = FxAppHelper
