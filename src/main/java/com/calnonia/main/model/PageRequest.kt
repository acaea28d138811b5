/*
 * Immutable start and count pair describing one requested page.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class PageRequest(val start: Int, val count: Int)
