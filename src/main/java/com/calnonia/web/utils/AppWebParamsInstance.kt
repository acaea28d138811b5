/*
 * Each call returns a new WebAppParams with enabled set to true.
 */
package com.calnonia.web.utils

object AppWebParamsInstance : () -> WebAppParams {
    override fun invoke(): WebAppParams {
        return WebAppParams().apply { enabled = true }
    }

}
