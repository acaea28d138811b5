package com.calnonia.web.utils

import java.lang.reflect.Method

/**
 * The URL commands a page may call: each command URI ("scheme://authority/path") maps to the
 * method that handles it, which BaseWebViewClient invokes on a new instance of its class.
 */
class WebEventRegistry {

    var handlers: HashMap<String, Method> = HashMap()

    val methods: Map<String, Method>
        get() = handlers

    companion object {
        val instance: WebEventRegistry by lazy(AppWebEventManagerInstance)
    }
}
