/*
 * Selection predicate that ignores its argument and always returns true.
 */
package com.calnonia.main.utils

internal object PhotoSelectFilter : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = true
}
