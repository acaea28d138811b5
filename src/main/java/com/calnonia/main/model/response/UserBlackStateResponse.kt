/*
 * Wraps the single is_black flag; @Keep protects it from code shrinking.
 */
package com.calnonia.main.model.response

import androidx.annotation.Keep

@Keep
class UserBlackStateResponse(val is_black: Boolean)
