package com.calnonia.web.utils

object AppWebJsUtilsDataStr : (String,)->CharSequence {
    override fun invoke(value: String): CharSequence {
        // Escape the value so it cannot leave the single-quoted JS string literal
        val escaped = value.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
        // Example: a'b becomes 'a\'b', quoted and ready to splice into a JS call.
        return "'$escaped'"
    }

}
