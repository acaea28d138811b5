package com.calnonia.main.xol

/**
 * Writes map as the text of a JSON object; nested maps and lists are written the same way.
 */
fun parseMapToJson(manager: XoLManager, map: Map<String, Any?>): String =
    map.toList().joinToString(prefix = "{", postfix = "}", transform = JsonMapEntryFormatter)
