package com.lorveria.sage.xolmedia.log

/**
 * Where Logger writes when one is set; priority is an android.util.Log level.
 */
fun interface LogPrinter {
    fun print(priority: Int, tag: String, msg: String)
}
