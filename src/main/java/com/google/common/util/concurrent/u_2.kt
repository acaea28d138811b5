package com.google.common.util.concurrent

import java.util.logging.Logger

/** ClosingFuture's logger, which Guava makes on first use, under its shrunk names. */
object u_2 {
    @JvmField
    val a = LazyLogger()

    class LazyLogger {
        private val logger by lazy { Logger.getLogger(ClosingFuture::class.java.name) }

        fun a(): Logger = logger
    }
}
