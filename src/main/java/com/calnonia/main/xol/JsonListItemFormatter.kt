package com.calnonia.main.xol

/**
 * Used as a joinToString transform, so nested lists recurse; listOf("a", 1) becomes ["a", 1].
 */
object JsonListItemFormatter : (Any) -> CharSequence {
    override fun invoke(v: Any): CharSequence {
        val formattedValue = when (v) {
            is String -> "\"${escape(v)}\""
            is Map<*, *> -> parseMapToJson(XoLManager, v as Map<String, Any>)
            is List<*> -> (v as List<Any>).joinToString(prefix = "[", postfix = "]", transform = JsonListItemFormatter)
            else -> v.toString()
        }
        return formattedValue
    }

    private fun escape(s: String): String {
        val sb = StringBuilder()
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0')) else sb.append(c)
            }
        }
        return sb.toString()
    }
}
