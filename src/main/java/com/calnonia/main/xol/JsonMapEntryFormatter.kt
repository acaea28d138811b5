/*
 * Renders one pair as a JSON member of the form "key": value. String, map and list values are
 * formatted as JsonListItemFormatter does. A null value falls to toString, so ("a", null) gives
 * "a": null.
 */
package com.calnonia.main.xol

object JsonMapEntryFormatter : (Pair<String, Any?>) -> CharSequence {
    override fun invoke(entry: Pair<String, Any?>): CharSequence {
        val (key, value) = entry
        val formattedValue = when (value) {
            is String -> JsonListItemFormatter(value)
            is Map<*, *> -> parseMapToJson(XoLManager, value as Map<String, Any>)
            is List<*> -> (value as List<Any>).joinToString(prefix = "[", postfix = "]", transform = JsonListItemFormatter)
            else -> value.toString()
        }
        return "\"$key\": $formattedValue"
    }
}
