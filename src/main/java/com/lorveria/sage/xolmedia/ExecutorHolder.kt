package com.lorveria.sage.xolmedia

/**
 * The media layer's I/O threads, created on first use.
 */
internal object ExecutorHolder {
    val executor = lazy(IoExecutorFactory)
}
