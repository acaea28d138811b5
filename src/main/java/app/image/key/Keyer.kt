package app.image.key

/** Coil's Keyer under the name UriKeyer implements. */
typealias Keyer<T> = coil.key.Keyer<T>
