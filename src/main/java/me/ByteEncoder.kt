package me

/** The hexadecimal byte encoder, under the name that the log-in pages import. */
typealias ByteEncoder = encoding.ByteEncoder
