/*
 * Builds a new ordered map on each call from the current extension entries, if set, then
 * atomParams, whose entries win on duplicate keys.
 */
package com.calnonia.main.http

import com.calnonia.main.http.atom.AppAtomManager as AtomExtensions
import java.util.LinkedHashMap

object AtomParamsProvider : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        AtomExtensions.extensions.get()?.let {
            map.putAll(it)
        }
        map.putAll(AtomExtensions.atomParams)
        return map
    }
}
