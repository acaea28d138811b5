/*
 * Turns a method name and one string argument into a javascript: URL and loads it, so method f
 * with data it's becomes javascript:f('it\'s'). Without a view it returns false.
 */
package com.calnonia.web.utils

import android.webkit.WebView

abstract class JsInvoker() {

    companion object {
        fun callJs(view: WebView?, method: String, data: String): Boolean {
            val datas = arrayOf(data)
            if (view == null) return false
            val sb = StringBuilder()
            sb.append("javascript:").append(method).append("(")
            val param: String = datas.joinToString(separator = ",", transform = AppWebJsUtilsDataStr)
            sb.append(param)
            sb.append(")")
            view.loadUrl(sb.toString())
            return true
        }
    }




}
