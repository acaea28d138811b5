/*
 * Each call returns a new WebEventRegistry whose handlers start as an empty HashMap.
 */
package com.calnonia.web.utils

import java.util.HashMap

object AppWebEventManagerInstance : () -> WebEventRegistry {
    override fun invoke(): WebEventRegistry{
        return WebEventRegistry().apply { handlers = HashMap() }
    }
}
