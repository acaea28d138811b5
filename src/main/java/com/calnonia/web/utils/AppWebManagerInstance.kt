/*
 * Each call returns a newly constructed SharedHelper.
 */
package com.calnonia.web.utils

object AppWebManagerInstance : () -> SharedHelper {
    override fun invoke(): SharedHelper {
        return SharedHelper()
    }
}
