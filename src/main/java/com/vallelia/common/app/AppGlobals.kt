package com.vallelia.common.app

/**
 * The application as AppContext holds it, under the name some callers use.
 */
object AppGlobals {
    val application get() = AppContext.application
}
