/*
 * Parsed page command; @Keep preserves its field name for parsing.
 */
package com.calnonia.web.js

import androidx.annotation.Keep

@Keep
data class JsActionModel(val action: String?)
