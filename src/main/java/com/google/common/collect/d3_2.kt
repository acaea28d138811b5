package com.google.common.collect

/** A list of media period ids as media3's queue hands them (guava's, shrunk): H0 its elements. */
class d3_2 {
    fun H0(): List<*> = throw UnsupportedOperationException("media3's queue is the library's")
}
