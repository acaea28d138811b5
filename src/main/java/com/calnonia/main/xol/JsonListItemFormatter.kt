/*
 * Renders one list element as JSON text. Strings are quoted and escaped by JSONObject.quote, maps
 * go through parseMapToJson, nested lists recurse with this formatter, and anything else uses
 * toString.
 */
package com.calnonia.main.xol

import org.json.JSONObject

object JsonListItemFormatter : (Any) -> CharSequence {
    override fun invoke(v: Any): CharSequence {
        val formattedValue = when (v) {
            is String -> JSONObject.quote(v)
            is Map<*, *> -> parseMapToJson(XoLManager, v as Map<String, Any>)
            is List<*> -> (v as List<Any>).joinToString(prefix = "[", postfix = "]", transform = JsonListItemFormatter)
            else -> v.toString()
        }
        return formattedValue
    }
}
