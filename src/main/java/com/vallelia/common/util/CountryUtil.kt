/*
 * Lists three country-code sources, SIM, IP and language, tagged with p values 1 to 3.
 */
package com.vallelia.common.util

object CountryUtil {
    enum class CodeSource(val p: Int) {SIM(1), IP(2), LANGUAGE(3)}
}
