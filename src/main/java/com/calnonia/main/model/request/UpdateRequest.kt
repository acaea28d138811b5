/*
 * Holds a single Int scene value, which defaults to 1 when omitted.
 */
package com.calnonia.main.model.request

import androidx.annotation.Keep

@Keep
class UpdateRequest(val scene: Int = 1)
