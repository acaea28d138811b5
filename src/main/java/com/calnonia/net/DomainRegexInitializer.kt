/*
 * Lazily built regex capturing text before and after the last "://".
 */
package com.calnonia.net

import kotlin.text.Regex

internal object DomainRegexInitializer : () -> Regex {
    override fun invoke(): Regex = Regex("(.+)://(.+)")
}

val domainRegex: Regex by lazy(DomainRegexInitializer)
